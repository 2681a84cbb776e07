// Stand-in for MPAndroidChart's MoveViewJob and its pool: brings the chart's latest x into view.
package chartjobs;

public final class JobPool extends Job {
    public static final JobPool pool = new JobPool();

    public final Object acquire() {
        // Allocates anew each time; no pooling.
        return new JobPool();
    }

    // The chart always draws its latest entries, so moving the view is a redraw.
    @Override
    public final void run() {
        view.invalidate();
    }
}
