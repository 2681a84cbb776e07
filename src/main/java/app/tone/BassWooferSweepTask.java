package app.tone;

import com.cyveria.soundgenerator.sounddecibel.BassWooferTestActivity;

import java.util.TimerTask;

/**
 * Timer task for the bass woofer test; index 0 ticks the countdown and any other index
 * steps the frequency sweep by one increment.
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
                // The countdown ticks only while it is not paused.
                if (activity.countdownPaused) {
                    return;
                }
                activity.tickCountdown();
                return;
            default:
                try {
                    float current = activity.currentFrequency;
                    int limit = activity.endFrequency;
                    // The sweep advances until currentFrequency equals endFrequency exactly; a
                    // float step that skips past it keeps being clamped back onto it by min or max.
                    if (current != limit) {
                        if (!activity.reversing) {
                            try {
                                int end = activity.endFrequency;
                                if (activity.startFrequency <= end) {
                                    // When the start is at or below the end the sweep climbs and
                                    // is capped at the end; otherwise it falls and is floored
                                    // there.
                                    activity.currentFrequency = Math.min((float) end,
                                            activity.currentFrequency + activity.frequencyStep);
                                } else {
                                    activity.currentFrequency = Math.max((float) end,
                                            activity.currentFrequency - activity.frequencyStep);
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
                        int end = activity.endFrequency;
                        if (activity.startFrequency <= end) {
                            activity.currentFrequency = Math.min((float) end,
                                    activity.currentFrequency - activity.frequencyStep);
                        } else {
                            activity.currentFrequency = Math.max((float) end,
                                    activity.currentFrequency + activity.frequencyStep);
                        }
                        activity.applyToneSettings();
                        return;
                    }
                    // Return leg: once the frequency is back at the start, reversing is cleared
                    // and the next tick starts forward again.
                    int start = activity.startFrequency;
                    int end = activity.endFrequency;
                    if (start <= end) {
                        if (((int) activity.currentFrequency) <= start) {
                            activity.reversing = false;
                            activity.currentFrequency = Math.min(end,
                                    activity.currentFrequency + activity.frequencyStep);
                        } else {
                            activity.currentFrequency = Math.min(end,
                                    activity.currentFrequency - activity.frequencyStep);
                        }
                    } else if (activity.currentFrequency == start) {
                        activity.reversing = false;
                        activity.currentFrequency = Math.min(start,
                                activity.currentFrequency - activity.frequencyStep);
                    } else {
                        activity.currentFrequency = Math.min(start,
                                activity.currentFrequency + activity.frequencyStep);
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
