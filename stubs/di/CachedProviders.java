// Stand-in for UMP's caching provider: asks its source once and keeps the object.
package di;

public final class CachedProviders implements ObjectProvider {
    public final ObjectProvider source;
    public Object value;

    public CachedProviders(ObjectProvider source) {
        this.source = source;
    }

    public static ObjectProvider of(ObjectProvider source) {
        return new CachedProviders(source);
    }

    @Override
    public final synchronized Object get() {
        if (value == null) {
            value = source.get();
        }
        return value;
    }
}
