// Stand-in for Play services' DefaultClock: the system clock the analytics service and the ads internals hand out.
package time;

public class DefaultClock implements K1.a_2 {
}
