// Stand-in for UMP's instance provider: always hands out the one object it was given.
package inject;

import di.ObjectProvider;

public final class InstanceHolder implements ObjectProvider {
    public final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }

    @Override
    public final Object get() {
        return instance;
    }
}
