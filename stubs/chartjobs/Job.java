// Stand-in for MPAndroidChart's ViewPortJob: a view move a chart runs once it is laid out.
package chartjobs;

import android.view.View;

import chartutil.AxisValue;
import chartutil.ViewPortHandler;

public abstract class Job implements Runnable {
    public ViewPortHandler viewPortHandler;
    public float xValue;
    public float yValue;
    public AxisValue transformer;
    public View view;
}
