// Stand-in for UMP's provider bundle: holds the providers a form component shares.
package di;

import inject.InstanceHolder;

public final class ProviderBundle {
    public final Object[] parts;

    public ProviderBundle(InstanceHolder root, ObjectProvider cached, ObjectProvider store, ComponentConfig config,
            DelegateProvider delegate, ObjectProvider shared) {
        parts = new Object[]{root, cached, store, config, delegate, shared};
    }
}
