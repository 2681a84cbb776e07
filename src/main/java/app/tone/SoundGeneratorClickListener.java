/*
 * Handles the tone generator screen's buttons, chosen by index: 0 toggles play and pause, 1
 * selects square, 2 selects saw, and any other index selects sine. Play and pause only flip the
 * generator's muted flag and the button label, so its audio thread keeps running. Each waveform
 * button writes the generator's waveform code and restyles the three buttons so that only the
 * chosen one has the dark tint and the selected text colour.
 */
package app.tone;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import com.cyveria.soundgenerator.sounddecibel.SoundGeneratorActivity;
import com.cyveria.soundgenerator.sounddecibel.R;

public final class SoundGeneratorClickListener implements View.OnClickListener {
    public final int index;
    public final SoundGeneratorActivity activity;

    public SoundGeneratorClickListener(SoundGeneratorActivity soundGeneratorActivity, int index) {
        this.index = index;
        this.activity = soundGeneratorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = index;
        SoundGeneratorActivity soundGeneratorActivity = activity;
        switch (which) {
            case 0: {
                ToneGenerator toneGenerator = soundGeneratorActivity.tone;
                // With no generator yet, the press does nothing and the label is left as it is.
                if (toneGenerator == null) {
                    return;
                }
                // Muted means paused: unmuting shows Pause as the next action, and muting shows
                // Play. The generator glides its level toward zero rather than cutting it, so
                // pausing fades out instead of clicking.
                if (toneGenerator.muted) {
                    toneGenerator.muted = false;
                    soundGeneratorActivity.playButton.setText("Pause");
                    return;
                } else {
                    toneGenerator.muted = true;
                    soundGeneratorActivity.playButton.setText("Play");
                    return;
                }
            }
            case 1: {
                ToneGenerator toneGenerator = soundGeneratorActivity.tone;
                // Without a generator, only the button styling changes; the waveform code is not
                // kept anywhere here.
                if (toneGenerator != null) {
                    toneGenerator.waveform = 1;
                }
                // The chosen button gets the dark #242537 tint and the selected text colour, and
                // the other two get the light #F8F8F9 tint and the unselected colour.
                soundGeneratorActivity.squareButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#242537")));
                soundGeneratorActivity.squareButton.setTextColor(soundGeneratorActivity.getResources().getColor(R.color.button_selected));
                soundGeneratorActivity.sineButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F8F8F9")));
                soundGeneratorActivity.sineButton.setTextColor(soundGeneratorActivity.getResources().getColor(R.color.button_unselected));
                soundGeneratorActivity.sawButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F8F8F9")));
                soundGeneratorActivity.sawButton.setTextColor(soundGeneratorActivity.getResources().getColor(R.color.button_unselected));
                return;
            }
            case 2: {
                ToneGenerator toneGenerator = soundGeneratorActivity.tone;
                if (toneGenerator != null) {
                    // Code 2 makes the generator play a ramp of phase over pi, running from minus
                    // to plus full level each cycle.
                    toneGenerator.waveform = 2;
                }
                soundGeneratorActivity.sawButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#242537")));
                soundGeneratorActivity.sawButton.setTextColor(soundGeneratorActivity.getResources().getColor(R.color.button_selected));
                soundGeneratorActivity.sineButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F8F8F9")));
                soundGeneratorActivity.sineButton.setTextColor(soundGeneratorActivity.getResources().getColor(R.color.button_unselected));
                soundGeneratorActivity.squareButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F8F8F9")));
                soundGeneratorActivity.squareButton.setTextColor(soundGeneratorActivity.getResources().getColor(R.color.button_unselected));
                return;
            }
            // Index 3, and any index not matched above, selects sine, code 0, which the generator
            // plays with Math.sin.
            default: {
                ToneGenerator toneGenerator = soundGeneratorActivity.tone;
                if (toneGenerator != null) {
                    toneGenerator.waveform = 0;
                }
                soundGeneratorActivity.sineButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#242537")));
                soundGeneratorActivity.sineButton.setTextColor(soundGeneratorActivity.getResources().getColor(R.color.button_selected));
                soundGeneratorActivity.sawButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F8F8F9")));
                soundGeneratorActivity.sawButton.setTextColor(soundGeneratorActivity.getResources().getColor(R.color.button_unselected));
                soundGeneratorActivity.squareButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F8F8F9")));
                soundGeneratorActivity.squareButton.setTextColor(soundGeneratorActivity.getResources().getColor(R.color.button_unselected));
                return;
            }
        }
    }
}
