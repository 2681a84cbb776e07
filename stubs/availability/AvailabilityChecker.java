// Stand-in for Play services' availability check: this device has no Play services (1, missing).
package availability;

import android.content.Context;

public class AvailabilityChecker extends AvailabilityBase {
    public static final AvailabilityChecker INSTANCE = new AvailabilityChecker();

    @Override
    public final int checkAvailability(Context context, int minApkVersion) {
        return 1;
    }
}
