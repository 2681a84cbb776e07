// Stand-in for Google Mobile Ads' ad loader builder: holds the listeners the loader reports to.
package p1;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.F8;

public final class E_2 extends Q0_2 {
    public E_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void W3(F8 listener) throws RemoteException {
        nativeListener = listener;
    }

    public final void Z0(b1_2 listener) throws RemoteException {
        adListener = listener;
    }

    public final P0_2 b() throws RemoteException {
        return new P0_2(this);
    }
}
