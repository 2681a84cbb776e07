// Stand-in for Firebase's StringNode.
package nodes;

public final class TextNode extends DataNode {
    public TextNode(DataNode priority, String value) {
        super(value);
    }
}
