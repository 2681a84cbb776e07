// Stand-in for Google Mobile Ads' native ad implementation: destroy goes to its delegate.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import w1.NativeAd;

public final class fb extends NativeAd {
    public interface Delegate {
        void t() throws RemoteException;
    }

    public final Delegate a;

    public fb(Delegate a) {
        this.a = a;
    }
}
