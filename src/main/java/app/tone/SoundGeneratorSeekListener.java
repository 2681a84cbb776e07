/*
 * Maps two seek bars onto the running tone generator. Index 0 fine-tunes the frequency around the
 * knob's setting, and any other index sets the output level and shows it in decibels. Both do
 * nothing while no generator exists.
 */
package app.tone;

import android.widget.SeekBar;

import com.cyveria.soundgenerator.sounddecibel.SoundGeneratorActivity;

public final class SoundGeneratorSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int index;
    public final SoundGeneratorActivity activity;

    public SoundGeneratorSeekListener(SoundGeneratorActivity soundGeneratorActivity, int index) {
        this.index = index;
        this.activity = soundGeneratorActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int which = index;
        SoundGeneratorActivity soundGeneratorActivity = activity;
        switch (which) {
            case 0: {
                if (soundGeneratorActivity.tone != null) {
                    double value = soundGeneratorActivity.knob.getValue();
                    Double.isNaN(value);
                    // The knob value is on a log scale, where each 200 steps is a factor of ten: 0
                    // gives 10 Hz, 200 gives 100 Hz and 400 gives 1000 Hz.
                    double baseFrequency = Math.pow(10.0d, value / 200.0d) * 10.0d;
                    // Progress 500 is the centre. Progress 0 gives an offset of -500, so
                    // -500/1000/50 = -0.01, and a 1000 Hz knob tone becomes 990 Hz.
                    double offset = progress - 500;
                    Double.isNaN(offset);
                    // Fine tuning: up to ±1% around the knob frequency
                    double frequency = ((offset / 1000.0d) / 50.0d) * baseFrequency + baseFrequency;
                    ToneGenerator toneGenerator = soundGeneratorActivity.tone;
                    if (toneGenerator != null) {
                        toneGenerator.frequency = frequency;
                    }
                    soundGeneratorActivity.frequencyText.setText(soundGeneratorActivity.decimalFormat.format(soundGeneratorActivity.tone.frequency) + "Hz");
                    return;
                }
                return;
            }
            default: {
                if (soundGeneratorActivity.tone != null) {
                    double rawLevel = progress;
                    Double.isNaN(rawLevel);
                    // Progress 50 gives 20·log10(0.5) ≈ -6.02 dB. Progress 0 gives log10(0), which
                    // is negative infinity, and the clamp turns it into -80 dB.
                    double decibels = Math.log10(rawLevel / 100.0d) * 20.0d;
                    if (decibels < -80.0d) {
                        decibels = -80.0d;
                    }
                    soundGeneratorActivity.levelText.setText(soundGeneratorActivity.decimalFormat.format(decibels) + "dB");
                    ToneGenerator toneGenerator = soundGeneratorActivity.tone;
                    if (toneGenerator != null) {
                        // Amplitude is a plain fraction, so progress 100 gives 1.0, which the
                        // generator scales to its sample level.
                        toneGenerator.amplitude = rawLevel / 100.0d;
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
