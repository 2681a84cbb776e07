// Stand-in for Firebase Analytics' deferred event task holder: never ready here.
package common;

public final class EventTaskHolder {
    public Object core;
    public boolean ready;
    public boolean pending;

    public final boolean isReady() {
        return ready;
    }

    public final boolean hasPending() {
        return pending;
    }
}
