package support;

/**
 * A value a callback and its caller share.
 */
public final class ValueHolder {
    /**
     * Mutable, so a callback can hand a value back to its caller.
     */
    public Object value;

    public ValueHolder() {
    }

    public ValueHolder(Object value) {
        this.value = value;
    }
}
