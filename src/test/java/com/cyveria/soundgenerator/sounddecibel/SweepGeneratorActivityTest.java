package com.cyveria.soundgenerator.sounddecibel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import java.io.ByteArrayOutputStream;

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
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    // Blocks the writer for the time the bytes would play (16-bit stereo, 44.1 kHz), as a real track does.
    private final ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, data, format) -> {
        synchronized (written) {
            written.write(data, 0, data.length);
        }
        try {
            Thread.sleep(data.length / 4 * 1000L / 44100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    };
    private ActivityController<SweepGeneratorActivity> controller;
    private SweepGeneratorActivity activity;

    @Before
    public void setUp() {
        ShadowAudioTrack.addAudioDataListener(listener);
        controller = Robolectric.buildActivity(SweepGeneratorActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        ShadowAudioTrack.removeAudioDataListener(listener);
    }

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

    private short[] leftSamples() {
        byte[] bytes;
        synchronized (written) {
            bytes = written.toByteArray();
        }
        short[] left = new short[bytes.length / 4];
        for (int i = 0; i < left.length; i++) {
            left[i] = (short) ((bytes[i * 4] & 0xff) | (bytes[i * 4 + 1] << 8));
        }
        return left;
    }

    // Frequency from the upward zero crossings in frames [from, from + length).
    private static double frequency(short[] left, int from, int length) {
        int crossings = 0;
        for (int i = from + 1; i < from + length; i++) {
            if (left[i - 1] < 0 && left[i] >= 0) {
                crossings++;
            }
        }
        return crossings * 44100.0 / length;
    }

    @Test
    public void sweepRunsFromStartToEndAndStops() throws Exception {
        ((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        activity.loopSwitch.performClick();
        play("440", "2440", "1");

        // Muted media volume warns but plays.
        assertEquals(activity.getString(R.string.volume_warning), ShadowToast.getTextOfLatestToast());
        assertEquals("Stop", activity.playButton.getText().toString());
        assertEquals("440", activity.frequencyText.getText().toString());
        assertFalse(activity.startFrequencyInput.isEnabled());

        assertEquals(2440, waitForFrequency(f -> f >= 2440));
        long deadline = System.currentTimeMillis() + 5000;
        while (activity.isPlaying || activity.frequencyText.getVisibility() == View.VISIBLE) {
            assertTrue(System.currentTimeMillis() < deadline);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Play", activity.playButton.getText().toString());
        assertTrue(activity.startFrequencyInput.isEnabled());

        // The track got a sine starting near 440 Hz and ending at 2440 Hz.
        Thread.sleep(100);
        short[] left = leftSamples();
        assertTrue("samples " + left.length, left.length > 8192);
        double first = frequency(left, 0, 2048);
        double last = frequency(left, left.length - 1024, 1024);
        assertTrue("first " + first, first > 400 && first < 700);
        assertEquals(2440, last, 75);
        int distinct = (int) java.util.stream.IntStream.range(0, 2048).map(i -> left[i]).distinct().count();
        assertTrue(distinct > 100);
    }

    @Test
    public void loopTurnsBackAtTheEndWithTheChosenWave() throws Exception {
        assertTrue(activity.loopSwitch.isChecked());
        activity.triangleWaveOption.performClick();
        assertEquals(-1, activity.triangleWaveIcon.getImageTintList().getDefaultColor());
        assertFalse(activity.sawWaveIcon.getImageTintList().getDefaultColor() == -1);
        activity.squareWaveOption.performClick();
        assertEquals(1, activity.prefs.getInt("selected_waveform", 0));
        play("440", "2440", "1");

        waitForFrequency(f -> f >= 2440);
        waitForFrequency(f -> f < 2040);
        assertEquals("Stop", activity.playButton.getText().toString());

        // Square wave at the centre balance: every sample is half of full scale.
        short[] left = leftSamples();
        assertTrue(left.length > 4096);
        // The first buffers may go out before the gains are applied.
        for (int i = 512; i < left.length; i++) {
            assertEquals(16383, Math.abs(left[i]));
        }

        activity.frequencyLayout.performClick();
        assertEquals("Play", activity.playButton.getText().toString());
        assertEquals(View.GONE, activity.frequencyText.getVisibility());
    }

    @Test
    public void fieldsDefaultMoveOnAndRejectBadInput() {
        assertEquals("440", activity.startFrequencyInput.getText().toString());
        assertEquals("2440", activity.endFrequencyInput.getText().toString());
        assertEquals("5", activity.durationInput.getText().toString());
        activity.startFrequencyInput.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertTrue(activity.endFrequencyInput.hasFocus());
        activity.endFrequencyInput.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertTrue(activity.durationInput.hasFocus());

        play("", "2440", "5");
        assertEquals("Starting frequency cannot be null", activity.startFrequencyInput.getError().toString());
        play("440", "30000", "5");
        assertEquals("Frequency cannot be greater than 22000 Hz", activity.endFrequencyInput.getError().toString());
        assertEquals("Play", activity.playButton.getText().toString());
        assertEquals(0, written.size());
    }
}
