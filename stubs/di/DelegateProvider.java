// Stand-in for UMP's delegate provider: hands on what the provider set later gives.
package di;

public final class DelegateProvider implements ObjectProvider {
    public ObjectProvider delegate;

    @Override
    public final Object get() {
        return delegate.get();
    }
}
