// Stand-in for Play services' DefaultClock: the clock the analytics service hands out.
package time;

public class DefaultClock {
}
