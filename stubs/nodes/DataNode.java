// Stand-in for Firebase's Node: a plain JSON value (priorities are not kept here).
package nodes;

public class DataNode {
    public final Object value;

    public DataNode(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return value;
    }
}
