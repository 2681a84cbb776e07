// Stand-in for Google Play services' app-wrapper check: the app is never restricted here.
package identity;

import android.content.Context;

public final class AdIdClient {
    public static AdIdClient from(Context context) {
        return new AdIdClient();
    }

    public final boolean isRestricted() {
        return false;
    }
}
