// Stand-in for MPAndroidChart's ChartAnimator: the reveal phases a chart animates; its listener redraws.
package J0;

import android.animation.ValueAnimator;

public final class ChartAnimator {
    public final ValueAnimator.AnimatorUpdateListener a;
    public float phaseX = 1.0f;
    public float phaseY = 1.0f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.a = listener;
    }

    public final void setPhaseX(float phase) {
        phaseX = phase;
    }

    public final void setPhaseY(float phase) {
        phaseY = phase;
    }
}
