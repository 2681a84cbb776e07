/*
 * Runs a bass and woofer test screen: onCreate binds three seek bars and a bottom bar to listener
 * objects and builds two sine tones on channel 1. A click while idle, with a positive stored timer
 * value, starts a countdown timer that runs a sweep task after 100 ms and then every second. A
 * muted music stream also raises a warning toast. stopTests cancels the sweep timer and stops and
 * detaches both tone threads, and onPause calls it so sound ends whenever the screen leaves the
 * foreground. applyToneSettings pushes the current frequency and a fixed amplitude into the left
 * tone.
 */
package com.cyveria.soundgenerator.sounddecibel;

import app.sound.GeneratorThread;
import app.sound.SineTone;
import app.tone.BassWooferClickListener;
import app.tone.BassWooferSeekListener;
import app.tone.BassWooferSweepTask;
import app.ui.tasks.UiTask;
import app.util.MathConstants;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Timer;

public class BassWooferTestActivity extends AppCompatActivity implements View.OnClickListener {
    public LinearLayout bottomBar;
    public float frequency;
    public float frequencyStep;
    /**
     * Read by applyToneSettings; it starts at 0 until something sets it.
     */
    public float currentFrequency = 0.f;
    public int startFrequency;
    public AudioManager audioManager;
    public SineTone leftTone;
    public SineTone rightTone;
    public Timer sweepTimer;
    /**
     * Each click that starts a countdown replaces this with a new Timer; back, pause and destroy
     * cancel whichever one is stored here.
     */
    public Timer countdownTimer;
    public SharedPreferences prefs;
    public SeekBar seekBarOne;
    public SeekBar seekBarTwo;
    public SeekBar seekBarThree;
    public TextView leftFrequencyText;
    public TextView rightFrequencyText;
    public TextView durationText;
    public TextView playButtonLabel;
    public int endFrequency;
    /**
     * Loaded from the "timer_value" preference with default 0; at zero no countdown is started and
     * tickCountdown does nothing.
     */
    public int timerValue;
    public final boolean loop = true;
    public boolean countdownPaused;
    public boolean reversing;
    /**
     * Gates onClick and the warning toast; stopTests resets it to false.
     */
    public boolean isPlaying;
    public int rightFrequency = 300;
    public int durationSeconds = 10;
    /**
     * Loaded from a string resource in onCreate; onClick shows it in a long toast.
     */
    public String warningText;
    public int leftFrequency = 10;

    public BassWooferTestActivity() {
        countdownPaused = false;
        reversing = false;
        isPlaying = false;
    }

    @Override
    public final void onBackPressed() {
        // The base handler runs first, then the countdown is cancelled so its task stops firing
        // once the screen closes.
        super.onBackPressed();
        if (this.countdownTimer != null) {
            this.countdownTimer.cancel();
        }
        this.finish();
    }

    @Override
    public void onClick(View view) {
        view.getId();
        if (!this.isPlaying) {
            // Only a positive timer value schedules a countdown; zero skips this whole block.
            if (this.timerValue != 0) {
                if (this.timerValue > 0) {
                    try {
                        // isPlaying was checked false just above, so this tick cannot run on this
                        // path.
                        if (this.isPlaying) {
                            this.tickCountdown();
                        }
                        if (this.timerValue != 0) {

                            try {
                                this.countdownTimer = new Timer();
                                // Fixed-rate scheduling: the first run comes 100 ms after the
                                // click, then one every 1000 ms, catching up if a run is delayed;
                                // runs happen on the Timer's own thread, not the UI thread.
                                this.countdownTimer.scheduleAtFixedRate(
                                        new BassWooferSweepTask(this, 0), 100, 1000);
                            } catch (Exception exc2) {
                                exc2.printStackTrace();
                            }

                        }
                    } catch (Exception exc) {

                    }
                } else {
                    if (this.isPlaying) {
                        this.tickCountdown();
                    }
                }
            }
        }

        // A muted music stream shows the warning so the user knows why nothing is heard.
        if (this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
            if (!this.isPlaying) {
                Toast.makeText(this, "" + this.warningText, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_bass_woofer_test);
        Toolbar mToolbar = (Toolbar) this.findViewById(R.id.toolbar);
        this.setSupportActionBar(mToolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The audio service is kept for the music stream volume check in onClick.
        this.audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        this.warningText = this.getResources().getString(R.string.WarningForPlayingTone);
        seekBarOne = (SeekBar)this.findViewById(R.id.seek_bar_one);
        seekBarTwo = (SeekBar)this.findViewById(R.id.seek_bar_two);
        seekBarThree = (SeekBar)this.findViewById(R.id.seek_bar_three);
        leftFrequencyText = this.findViewById(R.id.text_one);
        rightFrequencyText = this.findViewById(R.id.text_two);
        durationText = this.findViewById(R.id.text_three);
        bottomBar = (LinearLayout)this.findViewById(R.id.bottom_bar);
        playButtonLabel = (TextView)this.findViewById(R.id.play_btn_text);
        this.leftTone = new SineTone();
        // Both tones use channel 1; a generator thread already attached to a tone is given the
        // same value, since the thread holds its own channel field.
        leftTone.channel = 1;
        if (leftTone.generatorThread != null) {
            leftTone.generatorThread.channel = 1;
        }
        this.rightTone = new SineTone();
        rightTone.channel = 1;
        if (rightTone.generatorThread != null) {
            rightTone.generatorThread.channel = 1;
        }
        sweepTimer = new Timer();
        // Opens the preferences file "volume_level" in private mode; only the timer value is read
        // from it here.
        this.prefs = this.getSharedPreferences("volume_level", MODE_PRIVATE);
        prefs.edit();
        timerValue = this.prefs.getInt("timer_value", 0);
        // Each bar gets its own listener object, told apart only by the index 0, 1 or 2.
        seekBarOne.setOnSeekBarChangeListener(new BassWooferSeekListener(this, 0));
        seekBarTwo.setOnSeekBarChangeListener(new BassWooferSeekListener(this, 1));
        seekBarThree.setOnSeekBarChangeListener(new BassWooferSeekListener(this, 2));
        bottomBar.setOnClickListener(new BassWooferClickListener(3, this));
    }

    @Override
    public final void onDestroy() {
        // Timer.cancel on an already cancelled timer has no effect, so repeating it after onPause
        // or back does nothing more.
        if (this.countdownTimer!= null) {
            this.countdownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        this.stopTests();
        if (this.countdownTimer != null) {
            this.countdownTimer.cancel();
        }
        super.onPause();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation takes the same path as back, so the countdown is cancelled and the
        // activity finishes.
        this.onBackPressed();
        return true;
    }

    public final void tickCountdown() {
        // The countdown ticks only while a timer value is set; with 0 there is nothing to count.
        if (this.timerValue != 0) {
            // runOnUiThread runs the task at once when called on the UI thread and otherwise posts
            // it to the UI thread's queue.
            runOnUiThread(new UiTask(3, this));
        }
    }

    public final void stopTests() {
        // Cancelling a Timer is final; sweepTimer cannot schedule tasks again until it is
        // replaced.
        if (this.sweepTimer != null) {
            this.sweepTimer.cancel();
        }
        leftTone.setMode(0);
        rightTone.setMode(0);
        // For each tone, the thread's running flag is cleared and the thread is interrupted to
        // wake it from any wait. The reference is then dropped, so a later play must attach a new
        // thread.
        GeneratorThread mGenThread = leftTone.generatorThread;
        if (mGenThread != null) {
            mGenThread.running = false;
            mGenThread.interrupt();
            leftTone.generatorThread = null;
        }

        mGenThread = rightTone.generatorThread;
        if (mGenThread != null) {
            mGenThread.running = false;
            mGenThread.interrupt();
            rightTone.generatorThread = null;
        }
        // The label and flags are reset last, so the screen shows idle only after both threads
        // have been told to stop.
        this.playButtonLabel.setText("Play");
        this.isPlaying = false;
        this.reversing = false;
    }

    // Only the left tone follows the current frequency and amplitude settings.
    public final void applyToneSettings() {
        leftTone.frequency = currentFrequency;
        GeneratorThread mGenThread = leftTone.generatorThread;
        // The frequency and amplitude are set on the tone and also pushed to a thread that is
        // already running, so the change is heard at once.
        if (mGenThread != null) {
            mGenThread.frequency = currentFrequency;
        }

        leftTone.amplitude = MathConstants.scale;
        if (mGenThread != null) {
            mGenThread.amplitude = MathConstants.scale;
        }
    }
}
