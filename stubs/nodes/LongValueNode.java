// Stand-in for Firebase's LongNode.
package nodes;

public final class LongValueNode extends DataNode {
    public LongValueNode(Long value, DataNode priority) {
        super(value);
    }
}
