package app.tone;

import android.view.View;

import com.cyveria.soundgenerator.sounddecibel.BassWooferTestActivity;

import java.util.Timer;

/**
 * Click handlers of the bass test by kind: 3 is the bottom bar, which plays or stops the sweep.
 */
public final class BassWooferClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BassWooferClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds other than 3 do nothing.
        switch (this.kind) {
            case 3: {
                BassWooferTestActivity activity = (BassWooferTestActivity) this.target;
                if (activity.isPlaying) {
                    // A press while playing stops the tones and the countdown instead of starting.
                    activity.stopTests();
                    if (activity.countdownTimer != null) {
                        activity.countdownTimer.cancel();
                    }
                    return;
                }
                // The sweep runs from the first bar's frequency to the second's in steps of 100 ms
                // spread over the third bar's seconds.
                activity.startFrequency = activity.leftFrequency;
                activity.endFrequency = activity.rightFrequency;
                activity.currentFrequency = activity.startFrequency;
                // For example, 20 to 120 Hz over 10 s gives 100 Hz / 100 steps = 1 Hz per step.
                activity.frequencyStep = Math.abs(activity.endFrequency - activity.startFrequency)
                        / (activity.durationSeconds * 10f);
                // Each new sweep starts in the forward direction.
                activity.reversing = false;
                activity.applyToneSettings();
                activity.leftTone.setMode(1);
                // stopTests cancelled the last timer, and a cancelled Timer takes no new tasks.
                activity.sweepTimer = new Timer();
                activity.sweepTimer.scheduleAtFixedRate(
                        new BassWooferSweepTask(activity, 1), 100, 100);
                // Countdown and muted-stream warning, while isPlaying still says stopped.
                activity.onClick(view);
                activity.isPlaying = true;
                activity.playButtonLabel.setText("Stop");
                return;
            }
            default:
                return;
        }
    }
}
