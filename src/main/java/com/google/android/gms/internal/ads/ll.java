/*
 * On each c() call, casts the stored xH to Bl, takes its a() result and wraps that in a new kl.
 */
package com.google.android.gms.internal.ads;

public final class ll implements rH {
    public final xH a;

    public ll(xH mediaSourceFactoryInitializer) {
        this.a = mediaSourceFactoryInitializer;
    }

    @Override
    public final Object c() {
        ul mediaSourceFactoryProvider = ((Bl) this.a).a();
        return new kl(mediaSourceFactoryProvider);
    }
}
