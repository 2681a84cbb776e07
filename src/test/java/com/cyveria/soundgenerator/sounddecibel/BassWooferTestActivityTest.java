/*
 * Tests BassWooferTestActivity's sweep tone with real playback threads. Robolectric's audio track
 * is replaced by SoundGeneratorActivityTest's PcmAudioTrack shadow, and a Samples listener
 * captures the PCM written to it. Pitch is measured from the left channel of recent samples. The
 * tests sample in real time with sleeps, so the timings below bound how long each one runs.
 */
package com.cyveria.soundgenerator.sounddecibel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SoundGeneratorActivityTest.PcmAudioTrack.class)
public class BassWooferTestActivityTest {
    /**
     * Capture of the PCM the tone threads write; it is new for each test.
     */
    SoundGeneratorActivityTest.Samples samples;
    /**
     * Drives the lifecycle; tearDown uses it to stop any tone still playing.
     */
    ActivityController<BassWooferTestActivity> controller;
    BassWooferTestActivity activity;

    @Before
    public void setUp() {
        samples = new SoundGeneratorActivityTest.Samples();
        // Registered before launch so no early samples are missed.
        ShadowAudioTrack.addAudioDataListener(samples);
    }

    @After
    public void tearDown() {
        // Skips screens that a test already destroyed; the controller needs pause and stop before
        // destroy.
        if (controller != null && !controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    void launch() {
        controller = Robolectric.buildActivity(BassWooferTestActivity.class).setup();
        activity = controller.get();
        // Runs posted setup work before any click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    void seek(int id, int progress) {
        ((SeekBar) activity.findViewById(id)).setProgress(progress);
    }

    // Frequency of the left ear in the latest stereo samples.
    double leftFrequency() throws InterruptedException {
        // Uses the same capture and pitch helpers as SoundGeneratorActivityTest, so both screens
        // are measured alike.
        return SoundGeneratorActivityTest.frequency(SoundGeneratorActivityTest.left(samples.next(8192, 8192)));
    }

    @Test
    public void barsSetASweepThatTurnsBackUntilStopped() throws Exception {
        launch();
        seek(R.id.seek_bar_one, 100);
        seek(R.id.seek_bar_two, 200);
        // Traced: 100 Hz start, 200 Hz end and a 1 s step, which is ten 10 Hz steps each 100 ms
        // apart.
        seek(R.id.seek_bar_three, 1);
        assertEquals("100 Hz", text(R.id.text_one));
        assertEquals("200 Hz", text(R.id.text_two));
        assertEquals("1 Sec", text(R.id.text_three));
        ((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);

        activity.findViewById(R.id.bottom_bar).performClick();
        assertEquals("Stop", text(R.id.play_btn_text));
        assertEquals(activity.getString(R.string.WarningForPlayingTone), ShadowToast.getTextOfLatestToast());

        // 100 to 200 Hz in 10 Hz steps every 100 ms, then back down.
        List<Double> heard = new ArrayList<>();
        // Three seconds covers more than one 1 s climb, so the way down should be heard.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            heard.add(leftFrequency());
            Thread.sleep(50);
        }
        // The first time the sweep reaches its top; a later cycle may reach it again.
        int top = 0;
        // Stops at the last index if 195 Hz is never reached, so the sublist below is never empty.
        while (top < heard.size() - 1 && heard.get(top) < 195) {
            top++;
        }
        // The first reading may come a step or so after the start, hence the 12 Hz tolerance.
        assertEquals(100.0, heard.get(0), 12.0);
        assertEquals(200.0, Collections.max(heard), 3.0);
        // Some reading after the top below 170 Hz shows the sweep turned back down.
        assertTrue("no turn back in " + heard, heard.subList(top, heard.size()).stream().anyMatch(f -> f < 170));

        activity.findViewById(R.id.bottom_bar).performClick();
        assertEquals("Play", text(R.id.play_btn_text));
        Thread.sleep(100);
        // The 100 ms wait lets the thread finish its last write; the total must then not grow over
        // the next 300 ms.
        long total = samples.total();
        Thread.sleep(300);
        assertEquals(total, samples.total());
    }

    @Test
    public void countdownFromSavedTimerStopsTheTest() throws Exception {
        // A saved timer_value of 1 makes playback end on its own; the loop waits up to 5 s.
        RuntimeEnvironment.getApplication().getSharedPreferences("volume_level", 0).edit().putInt("timer_value", 1).commit();
        launch();
        activity.findViewById(R.id.bottom_bar).performClick();
        assertEquals("Stop", text(R.id.play_btn_text));
        long end = System.currentTimeMillis() + 5000;
        while (activity.isPlaying && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            // Idling runs the countdown's main-looper callbacks, which end playback.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Play", text(R.id.play_btn_text));
        // Stopping clears the generator thread.
        assertEquals(null, activity.leftTone.generatorThread);
    }

    @Test
    public void leavingTheScreenStopsTheTone() throws Exception {
        launch();
        activity.findViewById(R.id.bottom_bar).performClick();
        // Kept before pause, because stopping clears the field.
        Thread thread = activity.leftTone.generatorThread;
        // Waits for samples, so the tone is really running before the screen pauses.
        samples.next(8192, 8192);
        controller.pause();
        assertEquals("Play", text(R.id.play_btn_text));
        thread.join(5000);
        // The generator thread must end within 5 s of the pause.
        assertFalse(thread.isAlive());
    }
}
