// Stand-in for Firebase's DataSnapshot.getChildren(): each child of a snapshot as its own snapshot.
package support;

import java.util.Iterator;
import java.util.Map;

import database.Snapshot;
import nodes.EmptyValue;
import nodes.IndexedNode;
import nodeutil.NodeFactory;

public final class ChildrenIterable implements Iterable<Snapshot> {
    public final Snapshot parent;
    public final Iterator<Map.Entry<String, Object>> children;

    public ChildrenIterable(Snapshot parent, Iterator<Map.Entry<String, Object>> children) {
        this.parent = parent;
        this.children = children;
    }

    @Override
    public final Iterator<Snapshot> iterator() {
        return new Iterator<Snapshot>() {
            @Override
            public boolean hasNext() {
                return children.hasNext();
            }

            @Override
            public Snapshot next() {
                Map.Entry<String, Object> child = children.next();
                // Child snapshots carry no priority in this stub, unlike Firebase's getChildren(),
                // where each child keeps its own priority.
                return new Snapshot(parent.ref.child(child.getKey()),
                        new IndexedNode(NodeFactory.fromValue(child.getValue(), EmptyValue.INSTANCE)));
            }
        };
    }
}
