package generator;

import f.ProgressTracker;

import support.TimerHolder;

import java.util.TimerTask;

// The sound meter's clock: each tick hands the tracker to the UI thread.
public final class SweepTimerTask extends TimerTask {
    public final TimerHolder holder;
    public final ProgressTracker tracker;

    public SweepTimerTask(TimerHolder holder, ProgressTracker tracker) {
        this.holder = holder;
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        tracker.activity.runOnUiThread(tracker);
    }
}
