/*
 * Robolectric tests for the tone generator screen that check both the text the screen shows and
 * the audio written to AudioTrack. The PcmAudioTrack shadow supplies an output rate and turns
 * 16-bit writes into little-endian bytes for Robolectric's data listeners. Samples is registered
 * as one of those listeners in setUp and keeps the newest samples in a ring, while the tone plays
 * on its own thread and the test thread polls. Each test drives the knob, seek bars or buttons,
 * waits for settled output, and measures its frequency from zero crossings, its peak, and its
 * RMS-to-peak ratio. tearDown resets the static banner flag and destroys any activity still alive.
 */
package com.cyveria.soundgenerator.sounddecibel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioTrack;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import config.AdSettings;

import i1.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SoundGeneratorActivityTest.PcmAudioTrack.class)
public class SoundGeneratorActivityTest {
    /**
     * The shadow reports this rate, and frequency() uses it to turn sample spacing into Hz, so the
     * two must agree.
     */
    static final int RATE = 44100;

    // The device part Robolectric leaves out: an output rate, and 16-bit writes handed to the
    // data listeners as little-endian bytes.
    @Implements(AudioTrack.class)
    public static class PcmAudioTrack extends ShadowAudioTrack {
        /**
         * Returns RATE for every stream type.
         */
        @Implementation
        protected static int native_get_output_sample_rate(int streamType) {
            return RATE;
        }

        @Implementation
        protected int native_write_short(short[] data, int offset, int size, int format, boolean blocking) {
            // Each short becomes two bytes.
            byte[] bytes = new byte[size * 2];
            for (int i = 0; i < size; i++) {
                // Low byte first: the cast keeps the low 8 bits, so -2 (0xFFFE) gives 0xFE here
                // and 0xFF on the next line.
                bytes[2 * i] = (byte) data[offset + i];
                bytes[2 * i + 1] = (byte) (data[offset + i] >> 8);
            }
            // The byte write returns a byte count; halving it gives the count in samples that a
            // short write reports.
            return native_write_byte(bytes, 0, bytes.length, format, blocking) / 2;
        }
    }

    // The last samples any AudioTrack received, and how many in all.
    public static final class Samples implements ShadowAudioTrack.OnAudioDataWrittenListener {
        /**
         * 65536 slots, a power of two, so a slot is found by masking the running count; a read in
         * next() can ask for at most this many samples.
         */
        final short[] ring = new short[1 << 16];
        /**
         * Counts every sample received since construction; it never wraps back and doubles as the
         * write position in the ring.
         */
        long total;

        @Override
        public synchronized void onAudioDataWritten(AudioTrack track, byte[] data, android.media.AudioFormat format) {
            // The i + 1 bound drops a trailing odd byte.
            for (int i = 0; i + 1 < data.length; i += 2) {
                // The low byte is masked to unsigned and the high byte keeps its sign through the
                // shift: 0xFE, 0xFF gives 0xFE | (-1 << 8) = -2.
                ring[(int) (total++ & (ring.length - 1))] = (short) ((data[i] & 0xff) | (data[i + 1] << 8));
            }
        }

        /**
         * Synchronized so the polling test thread sees counts written from the audio thread.
         */
        synchronized long total() {
            return total;
        }

        // Waits for `after` more samples, then returns the latest `count`.
        short[] next(int after, int count) throws InterruptedException {
            // The target is relative to the count now, so when after is at least count the
            // returned samples were all written after this call.
            long target = total() + after;
            // Twenty seconds of wall time; past that the assertion fails with "audio stalled".
            long deadline = System.currentTimeMillis() + 20000;
            while (total() < target) {
                assertTrue("audio stalled", System.currentTimeMillis() < deadline);
                Thread.sleep(5);
            }
            // Locked so the writer cannot move total or overwrite slots during the copy; total may
            // already be past the target, and the newest samples are taken.
            synchronized (this) {
                short[] out = new short[count];
                for (int i = 0; i < count; i++) {
                    // The first copied slot is total - count, the oldest of the window.
                    out[i] = ring[(int) ((total - count + i) & (ring.length - 1))];
                }
                return out;
            }
        }

        // Settled output: long enough after a change for the tone's glide to finish.
        short[] settled() throws InterruptedException {
            // 50000 samples is about 1.13 s at 44100 Hz; the 16384 returned cover about 0.37 s.
            return next(50000, 16384);
        }
    }

    /**
     * Counts rising zero crossings and divides the whole cycles between the first and last
     * crossing by the samples they span. At 1000 Hz a cycle is 44.1 samples, so 370 cycles over
     * 16317 samples gives 370 * 44100 / 16317 ≈ 1000 Hz.
     */
    static double frequency(short[] s) {
        double first = -1;
        double last = -1;
        int crossings = 0;
        for (int i = 1; i < s.length; i++) {
            if (s[i - 1] < 0 && s[i] >= 0) {
                // Linear interpolation between the two samples: -100 then 300 puts the crossing a
                // quarter of a sample after i - 1.
                double t = i - 1 + (double) -s[i - 1] / (s[i] - s[i - 1]);
                if (first < 0) {
                    first = t;
                }
                last = t;
                crossings++;
            }
        }
        // With fewer than two crossings this returns NaN or an infinity instead of throwing.
        return (crossings - 1) * RATE / (last - first);
    }

    // The left channel of interleaved stereo samples.
    static short[] left(short[] stereo) {
        // Even indices hold the left channel; an odd trailing sample is dropped.
        short[] left = new short[stereo.length / 2];
        for (int i = 0; i < left.length; i++) {
            left[i] = stereo[2 * i];
        }
        return left;
    }

    /**
     * Math.abs works on the widened int, so -32768 counts as 32768.
     */
    static int peak(short[] s) {
        int peak = 0;
        for (short v : s) {
            peak = Math.max(peak, Math.abs(v));
        }
        return peak;
    }

    // RMS over peak: 1 for a square, 0.707 for a sine, 0.577 for a saw.
    static double crest(short[] s) {
        // Summed in double so squares of full-scale samples cannot overflow.
        double sum = 0;
        for (short v : s) {
            sum += (double) v * v;
        }
        // All-zero input gives 0 / 0, which is NaN.
        return Math.sqrt(sum / s.length) / peak(s);
    }

    Samples samples;
    ActivityController<SoundGeneratorActivity> controller;
    SoundGeneratorActivity activity;

    /**
     * Registered before launch so the first writes of the tone are captured.
     */
    @Before
    public void setUp() {
        samples = new Samples();
        ShadowAudioTrack.addAudioDataListener(samples);
    }

    /**
     * setup() runs create, start and resume; idling the main looper then runs work the activity
     * posted during start-up.
     */
    void launch() {
        controller = Robolectric.buildActivity(SoundGeneratorActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // The flag is static, so it is reset here to keep it out of later tests.
        AdSettings.showBanner = false;
        // The banner test has already destroyed its activity, so the teardown chain is skipped for
        // it.
        if (controller != null && !controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // Drags from the knob's top round to the given clockwise angle.
    void turnKnob(double degrees) {
        View knob = activity.findViewById(R.id.knobby);
        float cx = knob.getWidth() / 2f;
        float cy = knob.getHeight() / 2f;
        // Half of the half-width, so every point of the path stays inside the view.
        float r = cx / 2;
        knob.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, cx, cy - r, 0));
        float x = cx + (float) (Math.sin(Math.toRadians(degrees)) * r);
        float y = cy - (float) (Math.cos(Math.toRadians(degrees)) * r);
        knob.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, y, 0));
        knob.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Sets progress in code, without touch, so the activity must react to progress changes that do
     * not come from the user.
     */
    void seek(int id, int progress) {
        ((SeekBar) activity.findViewById(id)).setProgress(progress);
    }

    @Test
    public void knobAndFineBarTuneTheTone() throws Exception {
        launch();
        assertEquals("1000.00Hz", text(R.id.frequency_text));
        // The settled output must match the shown value to within 1 Hz.
        assertEquals(1000.0, frequency(samples.settled()), 1.0);

        // A quarter turn back: knob 400 - 90 * 2 = 220, 10 * 10^1.1 Hz.
        turnKnob(-90);
        assertEquals("125.89Hz", text(R.id.frequency_text));
        assertEquals(125.89, frequency(samples.settled()), 0.2);

        // Fine bar at 1000 adds 1%: 125.89 * 1.01 ≈ 127.15 Hz.
        seek(R.id.seek_bar1, 1000);
        assertEquals("127.15Hz", text(R.id.frequency_text));
        assertEquals(127.15, frequency(samples.settled()), 0.2);

        // Turning the knob keeps the fine offset at +1%.
        turnKnob(90);
        // Knob back at its start gives 1000 Hz, plus the kept 1% is 1010 Hz.
        assertEquals("1010.00Hz", text(R.id.frequency_text));
        assertEquals(1010.0, frequency(samples.settled()), 1.0);
    }

    @Test
    public void levelBarAndWaveButtonsShapeTheTone() throws Exception {
        launch();
        // The expected peaks fit a top level of 16383: -20 dB is a factor of 0.1, so 1638.
        assertEquals("-20.00dB", text(R.id.level_text));
        short[] sine = samples.settled();
        assertEquals(1638, peak(sine), 20);
        assertEquals(0.707, crest(sine), 0.02);

        // 50 reads -6.02 dB, which is 20 * log10(0.5); 0 reads -80 dB rather than minus infinity.
        seek(R.id.seek_bar2, 50);
        assertEquals("-6.02dB", text(R.id.level_text));
        seek(R.id.seek_bar2, 0);
        assertEquals("-80.00dB", text(R.id.level_text));
        // Back at half level, so the square should peak at 16383 * 0.5 ≈ 8192.
        seek(R.id.seek_bar2, 50);

        Button square = activity.findViewById(R.id.button_2);
        Button sine4 = activity.findViewById(R.id.button_4);
        square.performClick();
        short[] out = samples.settled();
        assertEquals(8192, peak(out), 20);
        assertEquals(1.0, crest(out), 0.02);
        assertEquals(activity.getColor(R.color.button_selected), square.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.button_unselected), sine4.getCurrentTextColor());

        // A saw's ratio is 1 / sqrt(3) ≈ 0.577; the frequency check shows the shape change keeps
        // the pitch.
        activity.findViewById(R.id.button_3).performClick();
        out = samples.settled();
        assertEquals(0.577, crest(out), 0.04);
        assertEquals(1000.0, frequency(out), 2.0);

        sine4.performClick();
        assertEquals(0.707, crest(samples.settled()), 0.02);
        assertEquals(activity.getColor(R.color.button_selected), sine4.getCurrentTextColor());
    }

    @Test
    public void playButtonFadesToSilenceAndBack() throws Exception {
        launch();
        Button play = activity.findViewById(R.id.button_1);
        // settled() still needs fresh samples, so while paused the tone must keep writing, only
        // silence.
        play.performClick();
        assertEquals("Play", play.getText().toString());
        assertEquals(0, peak(samples.settled()));

        play.performClick();
        assertEquals("Pause", play.getText().toString());
        assertEquals(1638, peak(samples.settled()), 20);
    }

    @Test
    public void rotationKeepsKnobFineAndLevel() throws Exception {
        launch();
        turnKnob(-90);
        seek(R.id.seek_bar1, 1000);
        seek(R.id.seek_bar2, 50);

        // recreate() builds a new activity instance, so the field is refreshed before any view
        // lookup.
        controller.recreate();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("127.15Hz", text(R.id.frequency_text));
        assertEquals("-6.02dB", text(R.id.level_text));
        short[] out = samples.settled();
        assertEquals(127.15, frequency(out), 0.2);
        // A peak of 8192 shows the -6.02 dB level came through the recreation.
        assertEquals(8192, peak(out), 20);
    }

    @Test
    public void bannerLoadsAndBackAndDestroyStopTheAudio() throws Exception {
        // Set before launch so the banner is added during creation.
        AdSettings.showBanner = true;
        launch();
        FrameLayout container = activity.findViewById(R.id.ad_view_container);
        assertTrue(container.getChildAt(0) instanceof AdView);

        // Kept before teardown so the thread can still be checked after destroy.
        Thread audio = activity.tone.thread;
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Samples still arrive after back is pressed, and all of them are zero.
        assertEquals(0, peak(samples.settled()));

        controller.pause().stop().destroy();
        assertFalse(audio.isAlive());
        assertTrue(((AdView) container.getChildAt(0)).destroyed);
    }
}
