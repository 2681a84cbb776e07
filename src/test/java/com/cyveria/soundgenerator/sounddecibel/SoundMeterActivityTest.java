/*
 * Robolectric tests for the sound meter screen, with MediaRecorder shadowed by a microphone whose
 * amplitude and stop failure the tests set through static fields. The tests advance the main
 * looper clock in 50 ms steps to run meter ticks. They then check the shown dB values, the gauge,
 * the level label, the highlight colours and images, and the chart entries. Other tests cover
 * pausing through the reset panel, the two tab panels, the clock thread, and preferences read at
 * start-up. setUp resets the static fields before every test because their values carry over from
 * one test to the next.
 */
package com.cyveria.soundgenerator.sounddecibel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import chartdata.EntryValue;
import chartdata.LineDataSetBase;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import pl.pawelkleczkowski.customgauge.CustomGauge;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SoundMeterActivityTest.Microphone.class)
public class SoundMeterActivityTest {
    // The microphone: Robolectric's recorder reports no amplitude of its own.
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        /**
         * Static so a test can change it between ticks without reaching the shadow instance; every
         * getMaxAmplitude call reads it.
         */
        static int amplitude;
        // A real recorder's stop() throws when no audio was captured yet.
        static boolean nothingRecorded;

        @Implementation
        protected int getMaxAmplitude() {
            return amplitude;
        }

        /**
         * The exception is thrown before super.stop(), so the shadow's own stop is skipped on
         * failure.
         */
        @Override
        @Implementation
        protected void stop() {
            if (nothingRecorded) {
                throw new RuntimeException("stop failed.");
            }
            super.stop();
        }
    }

    private ActivityController<SoundMeterActivity> controller;
    private SoundMeterActivity activity;

    @Before
    public void setUp() {
        // 2000 reads 52 dB once the average settles.
        Microphone.amplitude = 2000;
        Microphone.nothingRecorded = false;
    }

    /**
     * setup() runs through resume, which starts the meter and its clock.
     */
    private void open() {
        controller = Robolectric.buildActivity(SoundMeterActivity.class).setup();
        activity = controller.get();
    }

    // One meter tick every 50 ms.
    private void ticks(int count) {
        // idleFor moves the paused looper clock forward and runs each delayed post that falls due,
        // so 30 ticks cover 1.5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50L * count));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // Robolectric's ViewAnimator shadow keeps its own displayed index, so the real getNextView,
    // which setText writes to, stays on the second child.
    private String label() {
        return ((TextView) ((TextSwitcher) activity.findViewById(R.id.textSwitcher)).getChildAt(1)).getText().toString();
    }

    /**
     * Entries of the first data set of the chart.
     */
    private List<EntryValue> chartEntries() {
        return ((LineDataSetBase) activity.lineChart.getData().getDataSetByIndex(0)).entries;
    }

    @Test
    public void measuresTheMicrophoneLevel() {
        open();
        // Launch must ask for the microphone permission.
        assertEquals("android.permission.RECORD_AUDIO", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        // Amplitude 2000 is 20 * log10(2000 / 4.6) = 52.8 dB; 10 readings average to 52.
        int entries = chartEntries().size();
        ticks(30);
        // 52.8 dB shows as 52, so the display truncates rather than rounds.
        assertEquals("52 ", text(R.id.frequencyBtn));
        assertEquals(52, ((CustomGauge) activity.findViewById(R.id.gauge)).getValue());
        assertEquals("Conversation", label());
        // Highlighted text uses the light colour; text outside the band keeps #242537.
        int light = ContextCompat.getColor(activity, R.color.light);
        assertEquals(light, ((TextView) activity.findViewById(R.id.maxTxt)).getCurrentTextColor());
        assertEquals(Color.parseColor("#242537"), ((TextView) activity.findViewById(R.id.highLevelText)).getCurrentTextColor());
        // Image 6 marks the band of the current level, and image 7 the band below it.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.levelImg6).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.levelImg7).getVisibility());
        assertEquals("52 dB", text(R.id.DB));
        assertEquals("52 dB", text(R.id.decibleText));
        // Chart entries follow the latest average.
        assertTrue(chartEntries().size() > entries);
        // The newest chart point holds the average exactly.
        assertEquals(52.0f, chartEntries().get(chartEntries().size() - 1).y, 0.0f);

        // A quieter reading (1000 is 46.7 dB) lowers the minimum and leaves the maximum.
        Microphone.amplitude = 1000;
        ticks(1);
        // A single reading already sets the low value: 20 * log10(1000 / 4.6) ≈ 46.7, shown as 46.
        assertEquals("46 dB", text(R.id.averageDB));
        assertEquals("52 dB", text(R.id.DB));
        // The next full 10 quiet readings move the label to the 41-50 band.
        ticks(30);
        assertEquals("46 ", text(R.id.frequencyBtn));
        assertEquals("Quiet Office", label());
        assertEquals(light, ((TextView) activity.findViewById(R.id.highLevelText)).getCurrentTextColor());
        // Image 7 turns on and image 6 off, so only the current band's image stays visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.levelImg7).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.levelImg6).getVisibility());

        // Loud bands highlight their own text and image: 82000 gives 85 dB, 1200000 gives 108 dB.
        Microphone.amplitude = 82000;
        ticks(30);
        assertEquals("Diesel Truck", label());
        // 20 * log10(82000 / 4.6) ≈ 85.0 falls in the band whose text and image 3 are highlighted.
        assertEquals(light, ((TextView) activity.findViewById(R.id.rText)).getCurrentTextColor());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.levelImg3).getVisibility());
        Microphone.amplitude = 1200000;
        ticks(30);
        assertEquals("Concerts", label());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.levelImg9).getVisibility());
        // The image of the band just left is hidden again.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.levelImg3).getVisibility());
    }

    @Test
    public void resetPausesAndResumesTheTick() {
        open();
        // Lets a few ticks run so the recorder has been in use before the pause.
        ticks(5);
        activity.findViewById(R.id.panelReset).performClick();
        assertEquals("Play", text(R.id.thirdLabel));
        // Pausing releases the recorder rather than keeping it.
        assertNull(activity.mediaRecorder);
        int entries = chartEntries().size();
        ticks(20);
        // No chart points are added over 1 s while paused, so the tick is stopped too.
        assertEquals(entries, chartEntries().size());

        activity.findViewById(R.id.panelReset).performClick();
        assertEquals("Pause", text(R.id.thirdLabel));
        ticks(20);
        // Resuming makes a new recorder and the tick adds chart points again.
        assertTrue(chartEntries().size() > entries);

        // Paused before anything was recorded: stop() throws, and the recorder is let go all the
        // same, so the next start makes a new one.
        Microphone.nothingRecorded = true;
        // This click pauses again, now with stop() failing.
        activity.findViewById(R.id.panelReset).performClick();
        assertNull(activity.mediaRecorder);
    }

    @Test
    public void tabsSwapTheChartAndTheDetails() {
        open();
        // The second tab hides the chart, shows the lower buttons and turns its own label white
        // while the first label changes colour.
        activity.findViewById(R.id.panelStopButton).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.sessionsChart).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.panelLowerButtons).getVisibility());
        assertEquals(Color.WHITE, ((TextView) activity.findViewById(R.id.secoundLabel)).getCurrentTextColor());
        assertNotEquals(Color.WHITE, ((TextView) activity.findViewById(R.id.firstLabel)).getCurrentTextColor());

        // The first tab reverses all of this.
        activity.findViewById(R.id.panelStartButton).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sessionsChart).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.panelLowerButtons).getVisibility());
        assertEquals(Color.WHITE, ((TextView) activity.findViewById(R.id.firstLabel)).getCurrentTextColor());
    }

    @Test
    public void timerShowsTheElapsedTime() throws InterruptedException {
        open();
        // The clock runs on its own timer thread and posts to the main thread.
        for (int i = 0; i < 100 && text(R.id.timerText).isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A loaded machine may let a second tick through before the first is shown.
        assertTrue(text(R.id.timerText).matches("00:00:0[01]"));

        // Leaving the screen stops the clock; a tick posted before that still runs.
        controller.pause().stop().destroy();
        // Runs any tick already posted before the clock stopped.
        shadowOf(Looper.getMainLooper()).idle();
        // Read after that last posted tick, so a later change can only come from a clock still
        // running.
        int seconds = activity.clock.seconds;
        // Longer than one second, so a running clock would have ticked at least once.
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(seconds, activity.clock.seconds);
    }

    @Test
    public void preferencesTurnOffTheTimerAndTheScreenLock() {
        // commit() writes at once, so the values are in place before open() reads them during
        // creation.
        RuntimeEnvironment.getApplication().getSharedPreferences("SOUND_DETECTOR", Context.MODE_PRIVATE).edit()
                .putBoolean("TIMER", false).putBoolean("SCREEN_ON", false).commit();
        open();
        assertEquals(View.GONE, activity.findViewById(R.id.timerText).getVisibility());
        // With SCREEN_ON false the keep-screen-on flag is left clear.
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
