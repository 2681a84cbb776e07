package support;

import java.util.Timer;
import java.util.TimerTask;

// Holds a timer and the task scheduled on it; kind 5 is the sound meter's clock.
public final class TimerHolder {
    public final int kind;
    /**
     * The task scheduled on this holder's timer.
     */
    public TimerTask task;
    public Timer timer;

    public TimerHolder(int kind) {
        this.kind = kind;
        // A daemon timer never keeps the process alive.
        this.timer = new Timer(true);
    }
}
