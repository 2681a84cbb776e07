// Stand-in for UMP's provider link: a provider joined to its bundle.
package di;

public final class ProviderLink {
    public final ObjectProvider provider;
    public final ProviderBundle bundle;

    public ProviderLink(ObjectProvider provider, ProviderBundle bundle) {
        this.provider = provider;
        this.bundle = bundle;
    }
}
