// Stand-in for UMP's deferred provider: kind 14 hands on the root instance.
package support;

import di.ObjectProvider;

public final class DeferredCall implements ObjectProvider {
    public final int kind;
    public final ObjectProvider target;

    public DeferredCall(int kind, ObjectProvider target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        return target.get();
    }
}
