package handlers;

/**
 * Callbacks grouped by kind: 11 builds an ad request.
 */
public final class SwitchCallback {
    public final int kind;
    public final Object target;

    public SwitchCallback(int kind) {
        this(kind, null);
    }

    public SwitchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
