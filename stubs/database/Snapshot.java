// Stand-in for Firebase's DataSnapshot: a node read at a reference.
package database;

import nodes.IndexedNode;

public final class Snapshot {
    public final DbReference ref;
    public final IndexedNode indexedNode;

    public Snapshot(DbReference ref, IndexedNode indexedNode) {
        this.ref = ref;
        this.indexedNode = indexedNode;
    }
}
