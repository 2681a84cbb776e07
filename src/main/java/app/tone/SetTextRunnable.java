/*
 * Displays a frequency in a TextView and pushes the same whole-number value into the tone settings
 * and, when one exists, into its generator.
 */
package app.tone;

import android.widget.TextView;

import generator.GeneratorSettings;
import generator.SignalGenerator;

import com.cyveria.soundgenerator.sounddecibel.SweepGeneratorActivity;

public final class SetTextRunnable implements Runnable {
    public final SweepGeneratorActivity activity;
    public final TextView textView;
    public final float value;

    public SetTextRunnable(SweepGeneratorActivity activity, TextView textView, float value) {
        this.activity = activity;
        this.textView = textView;
        this.value = value;
    }

    @Override
    public final void run() {
        // The fractional part is dropped before display, and the text is parsed back, so the
        // settings receive the shown integer: 440.7 becomes "440" and 440.0.
        String str = String.valueOf((int) value);
        TextView textView2 = textView;
        textView2.setText(str);
        GeneratorSettings generatorSettings = activity.toneController;
        double parseInt = Integer.parseInt(textView2.getText().toString());
        generatorSettings.frequency = parseInt;
        SignalGenerator signalGenerator = generatorSettings.generator;
        if (signalGenerator != null) {
            signalGenerator.frequency = parseInt;
        }
    }
}
