// Stand-in for Firebase Analytics' measurement service helper: app id and manifest checks.
package measurement;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public final class ServiceHelper extends Component {
    public ServiceHelper(Object owner) {
        super(owner);
    }

    public static boolean hasAppIdChanged(String gmpAppId, String storedGmpAppId, String adMobAppId, String storedAdMobAppId) {
        return !TextUtils.equals(gmpAppId, storedGmpAppId) || !TextUtils.equals(adMobAppId, storedAdMobAppId);
    }

    public final boolean hasPermission(String permission) {
        return ((MeasurementCore) owner).context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    // The app declares no measurement receiver or service.
    public static boolean isReceiverEnabled(Context context) {
        return false;
    }

    public static boolean isServiceEnabled(Context context) {
        return false;
    }
}
