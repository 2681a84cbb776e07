// Stand-in for UMP's provided value: wraps a provider.
package di;

public final class ProviderValue {
    public final ObjectProvider provider;

    public ProviderValue(ObjectProvider provider) {
        this.provider = provider;
    }
}
