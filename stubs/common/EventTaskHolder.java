// Stand-in for Firebase Analytics' deferred event task holder: never ready here.
package common;

public final class EventTaskHolder {
    public Object core;

    public final boolean isReady() {
        return false;
    }

    public final boolean hasPending() {
        return false;
    }
}
