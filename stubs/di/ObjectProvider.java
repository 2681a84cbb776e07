// Stand-in for UMP's dependency provider: hands out one object.
package di;

public interface ObjectProvider {
    Object get();
}
