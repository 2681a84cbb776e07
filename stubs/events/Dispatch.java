// Stand-in for Firebase Realtime Database's event: raised to its listener.
package events;

public final class Dispatch {
    public Runnable listener;

    public final void raise() {
        listener.run();
    }
}
