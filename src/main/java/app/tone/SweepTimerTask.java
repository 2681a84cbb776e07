/*
 * Timer callback for the sweep screen whose mode picks the job. Mode 0 advances the sweep one step
 * per run, and any other mode ends the loop timer once playback has stopped. Mode 0 reads and
 * writes sweep state held on the activity (sweepTarget, sweepReturning, playInLoop) and uses the
 * frequency text as the current position. It hands each new target to setTextOnMainThread.
 * Reaching the end frequency either reverses direction when looping or stops the timers and the
 * tone.
 */
package app.tone;

import com.cyveria.soundgenerator.sounddecibel.SweepGeneratorActivity;

import java.util.TimerTask;

import app.ui.tasks.UiTask;

public final class SweepTimerTask extends TimerTask {
    public final int mode;
    public final SweepGeneratorActivity activity;

    public SweepTimerTask(SweepGeneratorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = mode;
        SweepGeneratorActivity sweepGeneratorActivity = activity;
        switch (i) {
            case 0:
                try {
                    // The loop preference is reread every tick, defaulting to true, so toggling it
                    // takes effect mid-sweep.
                    sweepGeneratorActivity.playInLoop = sweepGeneratorActivity.prefs.getBoolean("play_in_loop", true);
                    // Whether the end has been reached is decided by comparing the displayed text,
                    // as a string, with the end frequency.
                    if (!sweepGeneratorActivity.frequencyText.getText().toString().equals(String.valueOf(sweepGeneratorActivity.lastEndFrequency))) {
                        if (!sweepGeneratorActivity.sweepReturning) {
                            try {
                                // When sweepStart is not above the end, the sweep goes
                                // upward by stepPerTick per tick, capped at the end. Example:
                                // target 990, step 25, end 1000 gives min(1000, 1015) = 1000.
                                if (sweepGeneratorActivity.sweepStart <= sweepGeneratorActivity.lastEndFrequency) {
                                    sweepGeneratorActivity.sweepTarget = Math.min(sweepGeneratorActivity.lastEndFrequency, sweepGeneratorActivity.sweepTarget + sweepGeneratorActivity.stepPerTick);
                                    sweepGeneratorActivity.setTextOnMainThread(sweepGeneratorActivity.sweepTarget, sweepGeneratorActivity.frequencyText);
                                    return;
                                }
                                // When sweepStart is above the end, the sweep steps downward with
                                // the end as its floor: target 1010, step 25, end 1000 gives
                                // max(1000, 985) = 1000.
                                sweepGeneratorActivity.sweepTarget = Math.max(sweepGeneratorActivity.lastEndFrequency, sweepGeneratorActivity.sweepTarget - sweepGeneratorActivity.stepPerTick);
                                sweepGeneratorActivity.setTextOnMainThread(sweepGeneratorActivity.sweepTarget, sweepGeneratorActivity.frequencyText);
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        } else if (sweepGeneratorActivity.sweepReturning) {
                            // sweepReturning is set at the end in loop mode (see the loop branch
                            // below). Here the sweep walks back toward sweepStart.
                            if (sweepGeneratorActivity.sweepStart <= sweepGeneratorActivity.lastEndFrequency) {
                                // Once the displayed value is at or below the start, the sweep
                                // turns forward again and steps upward.
                                if (Integer.parseInt(sweepGeneratorActivity.frequencyText.getText().toString()) <= sweepGeneratorActivity.sweepStart) {
                                    sweepGeneratorActivity.sweepReturning = false;
                                    sweepGeneratorActivity.sweepTarget = Math.min(sweepGeneratorActivity.lastEndFrequency, sweepGeneratorActivity.sweepTarget + sweepGeneratorActivity.stepPerTick);
                                    sweepGeneratorActivity.setTextOnMainThread(sweepGeneratorActivity.sweepTarget, sweepGeneratorActivity.frequencyText);
                                    return;
                                }
                                // During the return leg the step is downward; the min with the end
                                // caps the value only from above.
                                sweepGeneratorActivity.sweepTarget = Math.min(sweepGeneratorActivity.lastEndFrequency, sweepGeneratorActivity.sweepTarget - sweepGeneratorActivity.stepPerTick);
                                sweepGeneratorActivity.setTextOnMainThread(sweepGeneratorActivity.sweepTarget, sweepGeneratorActivity.frequencyText);
                                return;
                            } else if (sweepGeneratorActivity.frequencyText.getText().toString().equals(String.valueOf(sweepGeneratorActivity.sweepStart))) {
                                sweepGeneratorActivity.sweepReturning = false;
                                sweepGeneratorActivity.sweepTarget = Math.min(sweepGeneratorActivity.sweepStart, sweepGeneratorActivity.sweepTarget - sweepGeneratorActivity.stepPerTick);
                                sweepGeneratorActivity.setTextOnMainThread(sweepGeneratorActivity.sweepTarget, sweepGeneratorActivity.frequencyText);
                                return;
                            } else {
                                sweepGeneratorActivity.sweepTarget = Math.min(sweepGeneratorActivity.sweepStart, sweepGeneratorActivity.sweepTarget + sweepGeneratorActivity.stepPerTick);
                                sweepGeneratorActivity.setTextOnMainThread(sweepGeneratorActivity.sweepTarget, sweepGeneratorActivity.frequencyText);
                                return;
                            }
                        } else {
                            return;
                        }
                    } else if (sweepGeneratorActivity.frequencyText.getText().toString().equals(String.valueOf(sweepGeneratorActivity.lastEndFrequency))) {
                        // In loop mode, the return leg is marked and the first step away from the
                        // end is taken.
                        if (sweepGeneratorActivity.playInLoop) {
                            sweepGeneratorActivity.sweepReturning = true;
                            if (sweepGeneratorActivity.sweepStart <= sweepGeneratorActivity.lastEndFrequency) {
                                sweepGeneratorActivity.sweepTarget = Math.min(sweepGeneratorActivity.lastEndFrequency, sweepGeneratorActivity.sweepTarget - sweepGeneratorActivity.stepPerTick);
                                sweepGeneratorActivity.setTextOnMainThread(sweepGeneratorActivity.sweepTarget, sweepGeneratorActivity.frequencyText);
                                return;
                            }
                            sweepGeneratorActivity.sweepTarget = Math.max(sweepGeneratorActivity.lastEndFrequency, sweepGeneratorActivity.sweepTarget + sweepGeneratorActivity.stepPerTick);
                            sweepGeneratorActivity.setTextOnMainThread(sweepGeneratorActivity.sweepTarget, sweepGeneratorActivity.frequencyText);
                            return;
                        }
                        // Without looping, the sweep timer is cancelled, the tone is stopped and
                        // released, and isPlaying is cleared. The loop timer is cancelled if one
                        // exists, and UiTask 6 is posted to the UI thread.
                        sweepGeneratorActivity.sweepTimer.cancel();
                        sweepGeneratorActivity.toneController.stop();
                        sweepGeneratorActivity.toneController.release();
                        sweepGeneratorActivity.isPlaying = false;
                        if (sweepGeneratorActivity.loopTimer != null) {
                            sweepGeneratorActivity.loopTimer.cancel();
                        }
                        sweepGeneratorActivity.runOnUiThread(new UiTask(6, this));
                        return;
                    } else {
                        return;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            default:
                // Other modes act only after playback has stopped.
                if (!sweepGeneratorActivity.isPlaying) {
                    sweepGeneratorActivity.onLoopTimerExpired();
                    return;
                }
                return;
        }
    }
}
