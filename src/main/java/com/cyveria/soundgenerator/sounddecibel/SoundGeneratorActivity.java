/*
 * Runs a signal generator: onCreate starts a tone generator at 440 Hz on its own thread named
 * "Audio". A knob then sets a base frequency on a log scale, a fine bar shifts it by a small
 * fraction, and a level bar sets the amplitude and a dB label. Saved state is kept in a nested
 * bundle under "state" and restored in onCreate, and a restored sleep flag takes a ten-minute
 * partial wake lock. A banner ad is shown when the network is up and banners are enabled, and it
 * follows pause, resume and destroy. onDestroy mutes the tone and waits for its thread to end.
 */
package com.cyveria.soundgenerator.sounddecibel;

import app.sound.KnobChangeListener;
import app.tone.SoundGeneratorClickListener;
import app.tone.SoundGeneratorSeekListener;
import app.tone.ToneGenerator;
import app.ui.tasks.UiTask;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cyveria.soundgenerator.sounddecibel.HelperClasses.Knob;

import androidx.appcompat.app.AppCompatActivity;

import i1.AdView;

import java.text.DecimalFormat;

import config.AdSettings;

import tools.AppUtils;

public class SoundGeneratorActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener, KnobChangeListener, ValueAnimator.AnimatorUpdateListener {
    public Button playButton;
    public Button squareButton;
    public Button sawButton;
    public Button sineButton;
    public SeekBar fineSeekBar;
    public SeekBar levelSeekBar;
    public TextView frequencyText;
    public TextView levelText;
    public Knob knob;
    /**
     * The pattern "#.00" always prints two decimals: 1000 becomes "1000.00", and a value below 1
     * has no leading zero, so 0.5 becomes ".50".
     */
    public final DecimalFormat decimalFormat;
    public PowerManager.WakeLock wakeLock;
    public boolean sleepEnabled;
    public static final int NO_FLAGS = 0;
    public ToneGenerator tone;
    public FrameLayout adContainer;
    public AdView bannerAd;

    public SoundGeneratorActivity() {
        decimalFormat = new DecimalFormat("#.00");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_generator);
        Toolbar toolbar = findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        adContainer = findViewById(R.id.ad_view_container);

        if (AppUtils.isNetworkAvailable(this)) {
            if (AdSettings.showBanner) {
                // Posting to the container defers the banner setup to a later turn of the UI
                // thread's message queue instead of running it inside onCreate.
                adContainer.post(new UiTask(4, this));
            }
        }
        playButton = (Button) findViewById(R.id.button_1);
        squareButton = (Button) findViewById(R.id.button_2);
        sawButton = (Button) findViewById(R.id.button_3);
        sineButton = (Button) findViewById(R.id.button_4);
        fineSeekBar = (SeekBar) findViewById(R.id.seek_bar1);
        levelSeekBar = (SeekBar) findViewById(R.id.seek_bar2);
        frequencyText = (TextView) findViewById(R.id.frequency_text);
        levelText = (TextView) findViewById(R.id.level_text);
        knob = findViewById(R.id.knobby);

        // A partial wake lock keeps the CPU running with the screen off; it is acquired only when
        // the sleep flag is restored.
        wakeLock = ((PowerManager)getSystemService(POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "SigGen:lock");
        tone = new ToneGenerator();
        tone.frequency = 440.0;
        // Starting amplitude before the level bar is set; the level bar later writes a fraction
        // from 0 to 1 into this same field.
        tone.amplitude = 16384.0;
        (tone.thread = new Thread(tone, "Audio")).start();

        if (knob != null) {
            // In onKnobChange, a knob value of 400 maps to a 1000 Hz base.
            knob.setOnKnobChangeListener(this);
            knob.setValue(400);
        }
        if (fineSeekBar != null) {
            // These bars first report to this activity, so the setProgress calls below run
            // onProgressChanged and fill in the labels; the listener objects set at the end of
            // onCreate then replace this one.
            fineSeekBar.setOnSeekBarChangeListener(this);
            fineSeekBar.setMax(1000);
            fineSeekBar.setProgress(500);
        }
        if (levelSeekBar != null) {
            levelSeekBar.setOnSeekBarChangeListener(this);
            levelSeekBar.setMax(100);
            levelSeekBar.setProgress(10);
        }
        if (savedInstanceState != null) {
            Bundle b2 = savedInstanceState.getBundle("state");
            if (knob != null)
                knob.setValue(b2.getFloat("knob", 400));

            b2.getInt("wave", 0);
            b2.getBoolean("mute", false);

            fineSeekBar.setProgress(b2.getInt("fine", 500));
            levelSeekBar.setProgress(b2.getInt("level", 10));

            sleepEnabled = b2.getBoolean("sleep", false);
            if (sleepEnabled) {
                // A timeout of 10 * 60 * 1000 ms is ten minutes, after which the lock is released
                // on its own.
                wakeLock.acquire(10 * 60 * 1000);
            }
        }
        playButton.setOnClickListener(new SoundGeneratorClickListener(this, 0));
        squareButton.setOnClickListener(new SoundGeneratorClickListener(this, 1));
        sawButton.setOnClickListener(new SoundGeneratorClickListener(this, 2));
        sineButton.setOnClickListener(new SoundGeneratorClickListener(this, 3));
        fineSeekBar.setOnSeekBarChangeListener(new SoundGeneratorSeekListener(this, 0));
        levelSeekBar.setOnSeekBarChangeListener(new SoundGeneratorSeekListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        if (this.bannerAd != null) {
            this.bannerAd.destroy();
        }
        if (tone != null) {
            tone.muted = true;
            Thread thread = tone.thread;
            tone.thread = null;
            // The tone is muted and its thread detached first. The UI thread then spins with yield
            // until the thread has exited, so onDestroy returns only after that thread has ended.
            while (thread != null && thread.isAlive()) {
                Thread.yield();
            }
        }
        super.onDestroy();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public final void onKnobChange(float f) {
        Log.i("TAG", "on knob change : " + f);

        // Each 200 knob units is one decade above a 10 Hz floor: 0 gives 10 Hz, 200 gives 100 Hz
        // and 400 gives 1000 Hz.
        double pow = 10 * Math.pow(10, f / 200.0);
        double progress = fineSeekBar.getProgress() - 500;
        Double.isNaN(progress);
        // The fine offset moves the base by up to ±1%, as the fine bar does.
        double freq = (progress/1000)/50 * pow + pow;
        if (tone != null)
            tone.frequency = freq;
        frequencyText.setText(decimalFormat.format(tone.frequency) + "Hz");
    }


    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float value = (float) valueAnimator.getAnimatedValue();
        if (knob != null) {
            knob.setValue(value);
        }
        Log.i("TAG", "animation : " + value);
    }


    @Override
    public final void onBackPressed() {
        // Muting comes after the base handler, so the generator is silent even before onDestroy
        // waits for its thread.
        super.onBackPressed();
        ToneGenerator mTone = this.tone;
        if (mTone != null) {
            mTone.muted = true;
        }
        this.finish();
    }

    @Override
    public final void onPause() {
        if (this.bannerAd != null) {
            this.bannerAd.pause();
        }
        super.onPause();
    }


    @Override
    public final void onProgressChanged(SeekBar seekBar, int level, boolean fromUser) {
        if (tone != null) {
            int id = seekBar.getId();
            if (tone != null) {
                if (id == R.id.seek_bar1) {
                    // Same mapping as onKnobChange, but the fine offset comes from the new level
                    // and the base comes from the knob's current value.
                    double pow = 10 * Math.pow(10, knob.getValue() / 200.0);
                    double progress = level - 500;
                    Double.isNaN(progress);
                    double freq = (progress/1000)/50 * pow + pow;
                    if (tone != null)
                        tone.frequency = freq;
                    frequencyText.setText(decimalFormat.format(tone.frequency) + "Hz");
                } else if (id == R.id.seek_bar2) {
                    double gain = 1;
                    double volume = (double) level / 100.0;
                    double factor = gain * volume;
                    // Example: level 10 gives a volume of 0.1 and 20 * log10(0.1) = -20 dB, and
                    // level 100 gives 0 dB. Level 0 gives log10(0), which is negative infinity,
                    // and the clamp turns that into -80 dB.
                    double db = 20 * Math.log10(factor);
                    db = db < -80 ? -80 : db;

                    levelText.setText(decimalFormat.format(db) + "dB");
                    if (tone != null)
                        tone.amplitude = volume;
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.bannerAd != null) {
            this.bannerAd.resume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle state = new Bundle();

        // These keys match the ones onCreate reads back from the "state" bundle.
        state.putFloat("knob", this.knob.getValue());
        state.putInt("wave", this.tone.waveform);
        state.putBoolean("mute", this.tone.muted);

        state.putInt("fine", this.fineSeekBar.getProgress());
        state.putInt("level", this.levelSeekBar.getProgress());
        state.putBoolean("sleep", this.sleepEnabled);

        outState.putBundle("state", state);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }


}
