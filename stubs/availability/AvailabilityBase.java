// Stand-in for Play services' availability check: asked for a minimum version on a cache miss.
package availability;

import android.content.Context;

public abstract class AvailabilityBase {
    public abstract int checkAvailability(Context context, int minApkVersion);
}
