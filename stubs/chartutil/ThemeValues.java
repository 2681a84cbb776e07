// Stand-in for MPAndroidChart's ColorTemplate: the default data set colour.
package chartutil;

import android.graphics.Color;

public final class ThemeValues {
    public static final int DEFAULT_COLOR = Color.rgb(140, 234, 255);
}
