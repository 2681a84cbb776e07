/*
 * Routes a seek bar's progress into one of three settings on the bass woofer test screen, chosen
 * by the index given at construction: 0 sets the left frequency, 1 sets the right frequency, and
 * any other index sets the duration in seconds. Each change stores the raw progress and shows it
 * with its unit.
 */
package app.tone;

import android.widget.SeekBar;

import com.cyveria.soundgenerator.sounddecibel.BassWooferTestActivity;

public final class BassWooferSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int index;
    public final BassWooferTestActivity activity;

    public BassWooferSeekListener(BassWooferTestActivity bassWooferTestActivity, int index) {
        this.index = index;
        this.activity = bassWooferTestActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The progress is stored unscaled, so each bar's own maximum sets the range. Touch start
        // and stop are ignored.
        switch (index) {
            case 0:
                activity.leftFrequency = progress;
                activity.leftFrequencyText.setText(activity.leftFrequency + " Hz");
                return;
            case 1:
                activity.rightFrequency = progress;
                activity.rightFrequencyText.setText(activity.rightFrequency + " Hz");
                return;
            default:
                activity.durationSeconds = progress;
                activity.durationText.setText(activity.durationSeconds + " Sec");
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
