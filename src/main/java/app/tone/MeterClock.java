package app.tone;

import com.cyveria.soundgenerator.sounddecibel.SoundMeterActivity;

import java.util.Locale;

// Counts the seconds the meter has measured and shows them in the timer text; each run is one
// second.
public final class MeterClock implements Runnable {
    public final SoundMeterActivity activity;
    public int seconds = 0;

    public MeterClock(SoundMeterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // For example, 3725 seconds shows 01:02:05.
        activity.timerText.setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        // Counted after showing, so the first run shows 00:00:00.
        seconds++;
    }
}
