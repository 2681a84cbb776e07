// Stand-in for a dependency provider.
package provide;

public interface Provider {
    Object get();
}
