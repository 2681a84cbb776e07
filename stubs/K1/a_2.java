// Stand-in for Google Play services' Clock: the type the ads internals hold; time.DefaultClock is the system one.
package K1;

public interface a_2 {
}
