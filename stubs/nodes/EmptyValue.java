// Stand-in for Firebase's EmptyNode: no value.
package nodes;

public final class EmptyValue extends DataNode {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
        super(null);
    }
}
