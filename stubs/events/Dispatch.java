// Stand-in for Firebase Realtime Database's event: raised to its listener.
package events;

public final class Dispatch {
    public final Runnable listener;

    public Dispatch(Runnable listener) {
        this.listener = listener;
    }

    public final void raise() {
        listener.run();
    }
}
