/*
 * Handles the sweep generator screen's clicks, chosen by index: 0 to 2 and any unmatched index
 * choose a waveform, 3 to 5 focus one of three number fields, and 6 starts or stops the sweep. A
 * waveform choice highlights its option, saves the option's position under selected_waveform, and
 * writes a generator code to GeneratorSettings and to any live SignalGenerator. Position maps to
 * code as sine 0 to 1, square 1 to 2, triangle 2 to 4 and saw 3 to 3. Starting validates the
 * fields before calling startSweep, and both paths end by hiding the keyboard.
 */
package app.tone;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cyveria.soundgenerator.sounddecibel.SweepGeneratorActivity;
import com.cyveria.soundgenerator.sounddecibel.R;

import generator.GeneratorSettings;
import generator.SignalGenerator;

import java.util.Timer;

public final class SweepGeneratorClickListener implements View.OnClickListener {
    public final int index;
    public final SweepGeneratorActivity activity;

    public SweepGeneratorClickListener(SweepGeneratorActivity sweepGeneratorActivity, int index) {
        this.index = index;
        this.activity = sweepGeneratorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = index;
        SweepGeneratorActivity sweepGeneratorActivity = activity;
        switch (which) {
            case 0: {
                // Each waveform case sets the chosen option to wave_option_selected and the other
                // three to wave_option_unselected, so exactly one stays highlighted after any
                // click.
                sweepGeneratorActivity.squareWaveOption.setBackgroundResource(R.drawable.wave_option_selected);
                sweepGeneratorActivity.sineWaveOption.setBackgroundResource(R.drawable.wave_option_unselected);
                sweepGeneratorActivity.triangleWaveOption.setBackgroundResource(R.drawable.wave_option_unselected);
                sweepGeneratorActivity.sawWaveOption.setBackgroundResource(R.drawable.wave_option_unselected);
                // -1 is the ARGB int 0xFFFFFFFF, so the chosen icon is tinted white while the rest
                // take the dark #242537.
                sweepGeneratorActivity.squareWaveIcon.setImageTintList(ColorStateList.valueOf(-1));
                sweepGeneratorActivity.sineWaveIcon.setImageTintList(ColorStateList.valueOf(Color.parseColor("#242537")));
                sweepGeneratorActivity.sawWaveIcon.setImageTintList(ColorStateList.valueOf(Color.parseColor("#242537")));
                sweepGeneratorActivity.triangleWaveIcon.setImageTintList(ColorStateList.valueOf(Color.parseColor("#242537")));
                sweepGeneratorActivity.prefsEditor.putInt("selected_waveform", 1);
                // commit writes the preference synchronously on the UI thread before the generator
                // is changed; its boolean result is not checked.
                sweepGeneratorActivity.prefsEditor.commit();
                // The code goes to GeneratorSettings even when no SignalGenerator exists, and a
                // live generator gets the same code.
                GeneratorSettings generatorSettings = sweepGeneratorActivity.toneController;
                generatorSettings.waveform = 2;
                SignalGenerator signalGenerator = generatorSettings.generator;
                if (signalGenerator != null) {
                    signalGenerator.waveform = 2;
                    return;
                }
                return;
            }
            case 1: {
                sweepGeneratorActivity.triangleWaveOption.setBackgroundResource(R.drawable.wave_option_selected);
                sweepGeneratorActivity.sineWaveOption.setBackgroundResource(R.drawable.wave_option_unselected);
                sweepGeneratorActivity.squareWaveOption.setBackgroundResource(R.drawable.wave_option_unselected);
                sweepGeneratorActivity.sawWaveOption.setBackgroundResource(R.drawable.wave_option_unselected);
                sweepGeneratorActivity.triangleWaveIcon.setImageTintList(ColorStateList.valueOf(-1));
                sweepGeneratorActivity.sineWaveIcon.setImageTintList(ColorStateList.valueOf(Color.parseColor("#242537")));
                sweepGeneratorActivity.squareWaveIcon.setImageTintList(ColorStateList.valueOf(Color.parseColor("#242537")));
                sweepGeneratorActivity.sawWaveIcon.setImageTintList(ColorStateList.valueOf(Color.parseColor("#242537")));
                // The triangle option and its icon are highlighted; the stored index (2) and
                // the generator code (4) differ as in the other cases.
                sweepGeneratorActivity.prefsEditor.putInt("selected_waveform", 2);
                sweepGeneratorActivity.prefsEditor.commit();
                GeneratorSettings generatorSettings = sweepGeneratorActivity.toneController;
                generatorSettings.waveform = 4;
                SignalGenerator signalGenerator = generatorSettings.generator;
                if (signalGenerator != null) {
                    signalGenerator.waveform = 4;
                    return;
                }
                return;
            }
            case 2: {
                sweepGeneratorActivity.sawWaveOption.setBackgroundResource(R.drawable.wave_option_selected);
                sweepGeneratorActivity.sineWaveOption.setBackgroundResource(R.drawable.wave_option_unselected);
                sweepGeneratorActivity.squareWaveOption.setBackgroundResource(R.drawable.wave_option_unselected);
                sweepGeneratorActivity.triangleWaveOption.setBackgroundResource(R.drawable.wave_option_unselected);
                sweepGeneratorActivity.sawWaveIcon.setImageTintList(ColorStateList.valueOf(-1));
                sweepGeneratorActivity.sineWaveIcon.setImageTintList(ColorStateList.valueOf(Color.parseColor("#242537")));
                sweepGeneratorActivity.squareWaveIcon.setImageTintList(ColorStateList.valueOf(Color.parseColor("#242537")));
                sweepGeneratorActivity.triangleWaveIcon.setImageTintList(ColorStateList.valueOf(Color.parseColor("#242537")));
                // Saw is the one choice whose stored position and generator code are both 3.
                sweepGeneratorActivity.prefsEditor.putInt("selected_waveform", 3);
                sweepGeneratorActivity.prefsEditor.commit();
                GeneratorSettings generatorSettings = sweepGeneratorActivity.toneController;
                generatorSettings.waveform = 3;
                SignalGenerator signalGenerator = generatorSettings.generator;
                if (signalGenerator != null) {
                    signalGenerator.waveform = 3;
                    return;
                }
                return;
            }
            case 3:
                // Cases 3 to 5 only focus a field and show its cursor. They make the two calls in
                // different orders, but each case ends with both done.
                sweepGeneratorActivity.startFrequencyInput.setCursorVisible(true);
                sweepGeneratorActivity.startFrequencyInput.requestFocus();
                return;
            case 4:
                sweepGeneratorActivity.endFrequencyInput.requestFocus();
                sweepGeneratorActivity.endFrequencyInput.setCursorVisible(true);
                return;
            case 5:
                sweepGeneratorActivity.durationInput.requestFocus();
                sweepGeneratorActivity.durationInput.setCursorVisible(true);
                return;
            // One button toggles, and isPlaying decides whether this press stops or starts.
            case 6: {
                // The old timer is cancelled on both paths, so a new start never runs beside a
                // timer left from an earlier sweep.
                Timer timer = sweepGeneratorActivity.sweepTimer;
                if (timer != null) {
                    timer.cancel();
                }
                if (sweepGeneratorActivity.isPlaying) {
                    // onLoopTimerExpired runs before stopPlayback, so whatever it does happens
                    // while playback is still active.
                    sweepGeneratorActivity.onLoopTimerExpired();
                    sweepGeneratorActivity.stopPlayback();
                } else {
                    try {
                        // Parsing is attempted only when all three fields have text; an empty
                        // field skips straight to the messages below.
                        if (!sweepGeneratorActivity.startFrequencyInput.getText().toString().equals("") && !sweepGeneratorActivity.endFrequencyInput.getText().toString().equals("") && !sweepGeneratorActivity.durationInput.getText().toString().equals("")) {
                            // Non-numeric or too-large text makes parseInt throw
                            // NumberFormatException, which the catch below only logs. No message
                            // is shown and nothing starts.
                            int startFrequency = Integer.parseInt(sweepGeneratorActivity.startFrequencyInput.getText().toString());
                            int endFrequency = Integer.parseInt(sweepGeneratorActivity.endFrequencyInput.getText().toString());
                            // Duration is parsed but passed on unchecked, so zero or negative
                            // values reach startSweep.
                            int duration = Integer.parseInt(sweepGeneratorActivity.durationInput.getText().toString());
                            // Both frequencies must lie in 1 to 22000 Hz inclusive. For example,
                            // 20 and 20000 start a sweep, while 0 and 20000 start nothing and mark
                            // the start field.
                            if (startFrequency <= 22000 && endFrequency <= 22000 && startFrequency >= 1 && endFrequency >= 1) {
                                sweepGeneratorActivity.startSweep(startFrequency, endFrequency, duration);
                            }
                            // Each bound is checked on its own, so both fields can show an error
                            // at once.
                            if (startFrequency > 22000) {
                                sweepGeneratorActivity.startFrequencyInput.setError("Frequency cannot be greater than 22000 Hz");
                            }
                            if (startFrequency < 1) {
                                sweepGeneratorActivity.startFrequencyInput.setError("Frequency cannot be less than 1 Hz");
                            }
                            if (endFrequency > 22000) {
                                sweepGeneratorActivity.endFrequencyInput.setError("Frequency cannot be greater than 22000 Hz");
                            }
                            if (endFrequency < 1) {
                                sweepGeneratorActivity.endFrequencyInput.setError("Frequency cannot be less than 1 Hz");
                            }
                        }
                        // These checks also run after the parse block, but a field can only be
                        // empty here when that block was skipped, so each empty field gets its own
                        // message.
                        if (sweepGeneratorActivity.startFrequencyInput.getText().toString().equals("")) {
                            sweepGeneratorActivity.startFrequencyInput.setError("Starting frequency cannot be null");
                        }
                        if (sweepGeneratorActivity.endFrequencyInput.getText().toString().equals("")) {
                            sweepGeneratorActivity.endFrequencyInput.setError("Ending frequency cannot be null");
                        }
                        if (sweepGeneratorActivity.durationInput.getText().toString().equals("")) {
                            sweepGeneratorActivity.durationInput.setError("Duration cannot be null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // "input_method" is the Context.INPUT_METHOD_SERVICE name. The keyboard is hidden
                // only while an editor accepts text, using the clicked view's window token.
                InputMethodManager inputMethodManager = (InputMethodManager) sweepGeneratorActivity.getSystemService("input_method");
                if (inputMethodManager.isAcceptingText()) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    return;
                }
                return;
            }
            default: {
                // Any index not matched above selects sine.
                sweepGeneratorActivity.sineWaveOption.setBackgroundResource(R.drawable.wave_option_selected);
                sweepGeneratorActivity.squareWaveOption.setBackgroundResource(R.drawable.wave_option_unselected);
                sweepGeneratorActivity.triangleWaveOption.setBackgroundResource(R.drawable.wave_option_unselected);
                sweepGeneratorActivity.sawWaveOption.setBackgroundResource(R.drawable.wave_option_unselected);
                sweepGeneratorActivity.sineWaveIcon.setImageTintList(ColorStateList.valueOf(-1));
                sweepGeneratorActivity.squareWaveIcon.setImageTintList(ColorStateList.valueOf(Color.parseColor("#242537")));
                sweepGeneratorActivity.sawWaveIcon.setImageTintList(ColorStateList.valueOf(Color.parseColor("#242537")));
                sweepGeneratorActivity.triangleWaveIcon.setImageTintList(ColorStateList.valueOf(Color.parseColor("#242537")));
                sweepGeneratorActivity.prefsEditor.putInt("selected_waveform", 0);
                sweepGeneratorActivity.prefsEditor.commit();
                GeneratorSettings generatorSettings = sweepGeneratorActivity.toneController;
                generatorSettings.waveform = 1;
                SignalGenerator signalGenerator = generatorSettings.generator;
                if (signalGenerator != null) {
                    signalGenerator.waveform = 1;
                    return;
                }
                return;
            }
        }
    }
}
