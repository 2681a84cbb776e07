// Stand-in for Firebase Analytics' measurement service runtime: its container.
package measurement;

public final class ServiceRuntime {
    public ServiceContainer container;
}
