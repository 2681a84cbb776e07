// Stand-in for MPAndroidChart's EasingFunction: an animation interpolator.
package J0;

import android.animation.TimeInterpolator;

public interface EasingFunction extends TimeInterpolator {
}
