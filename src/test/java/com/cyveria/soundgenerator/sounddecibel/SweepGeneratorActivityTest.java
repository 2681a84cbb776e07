/*
 * Robolectric tests for the sweep generator screen that reuse the Samples listener and the
 * analysis helpers from the tone generator tests, reading the left channel of interleaved stereo
 * output. setUp registers a fresh listener and launches the activity, and tearDown destroys it.
 * play fills the start, end and duration fields and clicks the frequency layout, the same control
 * that stops a running sweep. The tests cover a one-way sweep with muted volume, a saved timer, a
 * looping square-wave sweep, and field defaults, focus moves and input errors.
 */
package com.cyveria.soundgenerator.sounddecibel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.cyveria.soundgenerator.sounddecibel.SoundGeneratorActivityTest.crest;
import static com.cyveria.soundgenerator.sounddecibel.SoundGeneratorActivityTest.frequency;
import static com.cyveria.soundgenerator.sounddecibel.SoundGeneratorActivityTest.left;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SweepGeneratorActivityTest {
    /**
     * JUnit builds a new test instance for each test, so every test counts only the samples it
     * caused.
     */
    private final SoundGeneratorActivityTest.Samples samples = new SoundGeneratorActivityTest.Samples();
    private ActivityController<SweepGeneratorActivity> controller;
    private SweepGeneratorActivity activity;

    @Before
    public void setUp() {
        ShadowAudioTrack.addAudioDataListener(samples);
        controller = Robolectric.buildActivity(SweepGeneratorActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /**
     * Text is set directly on the fields, so the click reads whatever was given, empty strings
     * included.
     */
    private void play(String start, String end, String duration) {
        activity.startFrequencyInput.setText(start);
        activity.endFrequencyInput.setText(end);
        activity.durationInput.setText(duration);
        activity.frequencyLayout.performClick();
    }

    // Idles the main looper until the shown frequency passes the given test, returning it.
    private int waitForFrequency(java.util.function.IntPredicate until) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            int shown = Integer.parseInt(activity.frequencyText.getText().toString());
            if (until.test(shown)) {
                return shown;
            }
        }
        throw new AssertionError("sweep stuck at " + activity.frequencyText.getText());
    }

    @Test
    public void sweepRunsFromStartToEndAndStops() throws Exception {
        ((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        // Loop is on by default, so this click turns it off for a sweep that runs once and ends.
        activity.loopSwitch.performClick();
        // From 440 Hz up to 2440 Hz over one second.
        play("440", "2440", "1");

        // Muted media volume warns but plays.
        assertEquals(activity.getString(R.string.volume_warning), ShadowToast.getTextOfLatestToast());
        assertEquals("Stop", activity.playButton.getText().toString());
        assertEquals("440", activity.frequencyText.getText().toString());
        // The fields stay locked while a sweep plays.
        assertFalse(activity.startFrequencyInput.isEnabled());
        // Each step reaches the generator through the main looper, so until it runs the track
        // gets a sine at the start frequency.
        short[] first = left(samples.settled());
        assertEquals(440, frequency(first), 2);
        assertEquals(0.707, crest(first), 0.02);

        // Waiting for at least 2440 Hz and demanding exactly 2440 Hz shows the display never
        // overshoots the end.
        assertEquals(2440, waitForFrequency(f -> f >= 2440));
        // After the end, waits up to 5 s for playback to stop and the frequency display to hide.
        long deadline = System.currentTimeMillis() + 5000;
        while (activity.isPlaying || activity.frequencyText.getVisibility() == View.VISIBLE) {
            assertTrue(System.currentTimeMillis() < deadline);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Play", activity.playButton.getText().toString());
        assertTrue(activity.startFrequencyInput.isEnabled());

        // next(0, ...) returns at once with the newest 4096 values, so the track's last output
        // must be a 2440 Hz tone.
        assertEquals(2440, frequency(left(samples.next(0, 4096))), 5);
    }

    @Test
    public void savedTimerIsScheduledAsTheSweepStarts() {
        // Saved, and then a new activity is built so it reads the value at creation.
        activity.prefs.edit().putInt("timer_value", 3).commit();
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(SweepGeneratorActivity.class).setup();
        activity = controller.get();
        play("440", "2440", "5");
        assertEquals("Stop", activity.playButton.getText().toString());
        // The timer must exist as soon as the sweep starts.
        assertNotNull(activity.loopTimer);
    }

    @Test
    public void loopTurnsBackAtTheEndWithTheChosenWave() throws Exception {
        assertTrue(activity.loopSwitch.isChecked());
        activity.triangleWaveOption.performClick();
        // -1 is opaque white (0xFFFFFFFF), the tint of the selected wave icon; every other icon
        // has a different tint.
        assertEquals(-1, activity.triangleWaveIcon.getImageTintList().getDefaultColor());
        assertFalse(activity.sawWaveIcon.getImageTintList().getDefaultColor() == -1);
        activity.squareWaveOption.performClick();
        // Square is stored as waveform index 1.
        assertEquals(1, activity.prefs.getInt("selected_waveform", 0));
        play("440", "2440", "1");

        waitForFrequency(f -> f >= 2440);
        // Falling below 2040 Hz after reaching the end shows the sweep turns back instead of
        // stopping.
        waitForFrequency(f -> f < 2040);
        assertEquals("Stop", activity.playButton.getText().toString());

        // Square wave at the centre balance: every sample is half of full scale.
        for (short sample : left(samples.settled())) {
            // Every sample of the square wave sits at 16383 or -16383.
            assertEquals(16383, Math.abs(sample));
        }

        // A second click on the layout stops the sweep and hides the frequency.
        activity.frequencyLayout.performClick();
        assertEquals("Play", activity.playButton.getText().toString());
        assertEquals(View.GONE, activity.frequencyText.getVisibility());
    }

    @Test
    public void fieldsDefaultMoveOnAndRejectBadInput() {
        assertEquals("440", activity.startFrequencyInput.getText().toString());
        assertEquals("2440", activity.endFrequencyInput.getText().toString());
        assertEquals("5", activity.durationInput.getText().toString());
        // The next action on each field moves focus to the following field.
        activity.startFrequencyInput.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertTrue(activity.endFrequencyInput.hasFocus());
        activity.endFrequencyInput.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertTrue(activity.durationInput.hasFocus());

        play("", "2440", "5");
        assertEquals("Starting frequency cannot be null", activity.startFrequencyInput.getError().toString());
        // 30000 is over the 22000 Hz limit and is refused with an error on the end field.
        play("440", "30000", "5");
        assertEquals("Frequency cannot be greater than 22000 Hz", activity.endFrequencyInput.getError().toString());
        assertEquals("Play", activity.playButton.getText().toString());
        // No audio at all was written, not even at launch.
        assertEquals(0, samples.total());
    }
}
