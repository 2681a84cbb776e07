// Stand-in for Firebase Analytics' measurement component base: an owner and a one-time initialisation.
package measurement;

public class Component {
    public Object owner;
    public boolean initialized;

    public Component(Object owner) {
        this.owner = owner;
    }

    public void onInitialize() {
    }

    public final void initialize() {
        onInitialize();
        initialized = true;
    }

    // No worker thread here: every thread is allowed.
    public final void checkOnWorkerThread() {
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
