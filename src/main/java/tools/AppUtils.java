package tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Premium and network checks the screens share before they show ads.
 */
public final class AppUtils {
    private AppUtils() {
    }

    // Set by PurchaseActivity.grantPremium once a purchase is confirmed.
    public static boolean isPremium(Context context) {
        return context.getSharedPreferences("isPremium_const", Context.MODE_PRIVATE).getBoolean("isPremium", false);
    }

    /**
     * Only a network the system reports as connected counts; a missing ConnectivityManager or no
     * active network both give false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
