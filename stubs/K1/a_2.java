// Stand-in for Google Play services' Clock: the type the ads internals hold.
package K1;

public interface a_2 {
}
