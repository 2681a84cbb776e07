// Stand-in for MPAndroidChart's Utils: the smallest counted value and dp conversion.
package chartutil;

import android.content.res.Resources;

public final class ChartUtils {
    public static final double DEFAULT_VALUE = 0.0d;

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
