// Stand-in for Firebase's Repo: the in-memory JSON tree of one database; its work runs on the main thread.
package core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import database.DbReference;
import database.Snapshot;
import nodes.EmptyValue;
import nodes.IndexedNode;
import nodeutil.NodeFactory;
import params.QueryParams;
import params.QueryTarget;

public final class Repository {
    // Plain values: maps of child name to value, String, Long, Double, Boolean.
    public final Map<String, Object> root = new LinkedHashMap<>();

    public final void schedule(Runnable task) {
        // Posts to the main looper, where Firebase's Repo runs its work on the database's own
        // background run loop.
        new Handler(Looper.getMainLooper()).post(task);
    }

    /**
     * Delivers the current value once, right away; Firebase's Repo also keeps the listener and
     * sends it later changes, which this stub never does.
     */
    public final void addRegistration(Registration registration) {
        registration.listener.onData(registration, read(registration.target));
    }

    public final Snapshot read(QueryTarget target) {
        Object value = valueAt(target.path);
        QueryParams params = target.params;
        if (params.index != null && value instanceof Map) {
            List<Map.Entry<String, Object>> children = new ArrayList<>();
            for (Map.Entry<String, Object> child : ((Map<String, Object>) value).entrySet()) {
                if (params.includes(child.getValue())) {
                    children.add(child);
                }
            }
            children.sort((a, b) -> {
                int order = NodeFactory.compare(params.index.extract(a.getValue()), params.index.extract(b.getValue()));
                return order != 0 ? order : a.getKey().compareTo(b.getKey());
            });
            Map<String, Object> ordered = new LinkedHashMap<>();
            for (Map.Entry<String, Object> child : children) {
                ordered.put(child.getKey(), child.getValue());
            }
            value = ordered;
        }
        return new Snapshot(new DbReference(this, target.path), new IndexedNode(NodeFactory.fromValue(value, EmptyValue.INSTANCE)));
    }

    public final Object valueAt(DbPath path) {
        Object node = root;
        for (String name : path.segments) {
            node = node instanceof Map ? ((Map) node).get(name) : null;
        }
        return node;
    }

    public final void update(DbPath base, WriteBatch batch) {
        for (Map.Entry<DbPath, nodes.DataNode> write : batch.writes.entrySet()) {
            List<String> names = base.child(write.getKey()).segments;
            Map<String, Object> parent = root;
            for (String name : names.subList(0, names.size() - 1)) {
                Object child = parent.get(name);
                if (!(child instanceof Map)) {
                    child = new LinkedHashMap<String, Object>();
                    parent.put(name, child);
                }
                parent = (Map<String, Object>) child;
            }
            Object value = write.getValue().getValue();
            if (value == null) {
                parent.remove(names.get(names.size() - 1));
            } else {
                parent.put(names.get(names.size() - 1), value);
            }
        }
    }
}
