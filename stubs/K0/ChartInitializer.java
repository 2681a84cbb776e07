// Stand-in for MPAndroidChart's post-layout setup: redraws the chart once it is attached.
package K0;

import android.view.View;

public final class ChartInitializer implements Runnable {
    public final View chart;

    public ChartInitializer(View chart) {
        this.chart = chart;
    }

    @Override
    public final void run() {
        chart.invalidate();
    }
}
