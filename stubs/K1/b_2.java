// Stand-in for Google Play services' DefaultClock: the system clock.
package K1;

public final class b_2 implements a_2 {
}
