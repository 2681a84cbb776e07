package tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Premium and network checks the screens share before they show ads.
 */
public final class AppUtils {
    public static final String PREFS = "isPremium_const";
    public static final String KEY_PREMIUM = "isPremium";

    private AppUtils() {
    }

    // Set by PurchaseActivity.grantPremium once a purchase is confirmed.
    public static boolean isPremium(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PREMIUM, false);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
