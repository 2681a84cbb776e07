// Stand-in for Google Play services' DefaultClock: the system clock.
package clock;

public final class DefaultClock {
    public static final DefaultClock INSTANCE = new DefaultClock();
}
