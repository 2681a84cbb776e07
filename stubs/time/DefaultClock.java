// Stand-in for Play services' default clock.
package time;

public class DefaultClock {
}
