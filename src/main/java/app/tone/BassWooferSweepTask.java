package app.tone;

import com.cyveria.soundgenerator.sounddecibel.BassWooferTestActivity;

import java.util.TimerTask;

/**
 * Timer task for the bass woofer test; index 0 refreshes the timer display and any other index
 * steps the level sweep by one increment.
 */
public final class BassWooferSweepTask extends TimerTask {
    public final int index;
    public final BassWooferTestActivity activity;

    public BassWooferSweepTask(BassWooferTestActivity bassWooferTestActivity, int index) {
        this.index = index;
        this.activity = bassWooferTestActivity;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        switch (index) {
            case 0:
                // The display is reset only when the timer is no longer running.
                if (activity.timerRunning) {
                    return;
                }
                activity.resetTimerDisplay();
                return;
            default:
                try {
                    float current = activity.currentLevel;
                    int limit = activity.timerStep;
                    // The sweep advances until currentLevel equals timerStep exactly; a float step
                    // that skips past it keeps being clamped back onto it by min or max.
                    if (current != limit) {
                        if (!activity.reversing) {
                            try {
                                int step = activity.timerStep;
                                if (activity.gain <= step) {
                                    // When gain is at or below timerStep the sweep climbs and is
                                    // capped at timerStep; otherwise it falls and is floored
                                    // there.
                                    activity.currentLevel = Math.min((float) step, activity.currentLevel + activity.level);
                                } else {
                                    activity.currentLevel = Math.max((float) step, activity.currentLevel - activity.level);
                                }
                                activity.applyToneSettings();
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                    } else {
                        // Reached the end point: turn around only when looping
                        if (!activity.loop) {
                            return;
                        }
                        // Reversing is set first, so later ticks take the return path below rather
                        // than the forward branch.
                        activity.reversing = true;
                        int step = activity.timerStep;
                        if (activity.gain <= step) {
                            activity.currentLevel = Math.min((float) step, activity.currentLevel - activity.level);
                        } else {
                            activity.currentLevel = Math.max((float) step, activity.currentLevel + activity.level);
                        }
                        activity.applyToneSettings();
                        return;
                    }
                    // Return leg: once the level is back at gain, reversing is cleared and the
                    // next tick starts forward again.
                    int gain = activity.gain;
                    int step = activity.timerStep;
                    if (gain <= step) {
                        if (((int) activity.currentLevel) <= gain) {
                            activity.reversing = false;
                            activity.currentLevel = Math.min(step, activity.currentLevel + activity.level);
                        } else {
                            activity.currentLevel = Math.min(step, activity.currentLevel - activity.level);
                        }
                    } else if (activity.currentLevel == gain) {
                        activity.reversing = false;
                        activity.currentLevel = Math.min(gain, activity.currentLevel - activity.level);
                    } else {
                        activity.currentLevel = Math.min(gain, activity.currentLevel + activity.level);
                    }
                    activity.applyToneSettings();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
