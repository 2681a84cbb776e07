// Stand-in for Crashlytics' queued step: its owner, value and kind.
package work;

public class TaskStep {
    public final Object owner;
    public final Object value;
    public final int kind;

    public TaskStep(Object owner, Object value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }
}
