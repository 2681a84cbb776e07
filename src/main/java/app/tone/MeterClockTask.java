package app.tone;

import support.TimerHolder;

import java.util.TimerTask;

// The sound meter's clock: each tick hands the clock to the UI thread.
public final class MeterClockTask extends TimerTask {
    public final TimerHolder holder;
    public final MeterClock clock;

    public MeterClockTask(TimerHolder holder, MeterClock clock) {
        this.holder = holder;
        this.clock = clock;
    }

    @Override
    public final void run() {
        // The timer runs off the main thread, and the text view may only be touched on the UI
        // thread.
        clock.activity.runOnUiThread(clock);
    }
}
