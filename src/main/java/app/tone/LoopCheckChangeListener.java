/*
 * Saves the loop checkbox state under "play_in_loop", the key SweepTimerTask rereads on each sweep
 * tick.
 */
package app.tone;

import android.widget.CompoundButton;

import com.cyveria.soundgenerator.sounddecibel.SweepGeneratorActivity;

public final class LoopCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SweepGeneratorActivity activity;

    public LoopCheckChangeListener(SweepGeneratorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SweepGeneratorActivity sweepGeneratorActivity = activity;
        sweepGeneratorActivity.prefsEditor.putBoolean("play_in_loop", z);
        // commit writes synchronously and reports success, rather than queueing the write.
        sweepGeneratorActivity.prefsEditor.commit();
    }
}
