// Stand-in for Play services' availability check.
package availability;

import android.content.Context;

public abstract class AvailabilityBase {
    public abstract int checkAvailability(Context context, int minApkVersion);
}
