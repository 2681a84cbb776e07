/*
 * Plays a frequency sweep. The user sets start and end frequencies, a duration, a waveform and
 * loop mode, and startSweep saves these to the "volume_level" preferences. On first play it builds
 * one SignalGenerator and starts it. A sweep Timer then runs SweepTimerTask every 100 ms, and when
 * a saved timer value is positive a second Timer runs another SweepTimerTask every second.
 * toneController is the state shared by the activity, its listeners and the generator.
 * stopPlayback undoes startSweep by stopping and releasing the tone and unlocking the inputs.
 * Volume and left/right balance come from preferences through applyVolumeSettings, which changes
 * the track only once a generator exists.
 */
package com.cyveria.soundgenerator.sounddecibel;

import app.tone.SetTextRunnable;
import app.tone.LoopCheckChangeListener;
import app.tone.EditorActionHandler;
import app.tone.SweepGeneratorClickListener;
import app.tone.SweepTimerTask;

import generator.GeneratorSettings;
import generator.SignalGenerator;

import app.util.MathConstants;

import state.VolumeState;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Timer;

import app.ui.tasks.UiTask;

public class SweepGeneratorActivity extends AppCompatActivity
{
    /**
     * One editor kept for the life of the activity. Each batch of puts here is followed by commit,
     * which writes synchronously.
     */
    public SharedPreferences.Editor prefsEditor;
    public AudioManager audioManager;
    public TextInputEditText startFrequencyInput;
    public TextInputEditText endFrequencyInput;
    public TextInputEditText durationInput;
    public TextView statusText;
    public TextView frequencyText;
    public TextView playButton;
    public SharedPreferences prefs;
    /**
     * Shared settings. startSweep copies their frequency, waveform and booster flag into a new
     * SignalGenerator and links the two both ways.
     */
    public GeneratorSettings toneController;
    /**
     * Read from "timer_value". Zero schedules no loop timer; a positive value makes startSweep
     * schedule one.
     */
    public int timerValue;
    public Timer loopTimer;
    public boolean playInLoop;
    public Switch loopSwitch;
    /**
     * Frequency change per 100 ms sweep tick, set in startSweep from the span and the duration.
     */
    public float stepPerTick;
    public int sweepStart;
    public int lastEndFrequency;
    public int waveformIndex;
    public LinearLayout frequencyLayout;
    public LinearLayout sineWaveOption;
    public LinearLayout squareWaveOption;
    public LinearLayout triangleWaveOption;
    public LinearLayout sawWaveOption;
    public ImageView sineWaveIcon;
    public ImageView squareWaveIcon;
    public ImageView triangleWaveIcon;
    public ImageView sawWaveIcon;
    /**
     * Current sweep frequency as a float, reset to the start frequency on each startSweep.
     */
    public float sweepTarget;
    public Timer sweepTimer;
    public final Double decayRate;
    public final Double decayScale;
    public float frequencyStep;
    public boolean sweepReturning;
    public int startFrequency;
    public int endFrequency;
    public int durationCount;
    /**
     * True between startSweep and stopPlayback. startSweep reads it to stop a running tone before
     * starting again.
     */
    public boolean isPlaying;
    public String volumeWarning;

    public SweepGeneratorActivity()
    {
        // These define decayScale·e^(decayRate·x), which is 1/22000 at x = 1 and exactly 1 at x =
        // 22000. With ln 22000 ≈ 9.9988, decayRate ≈ 0.00045451 and decayScale ≈ 1/22010 ≈
        // 4.543e-5.
        double rate = Math.log(22000.0) / 21999.0;
        this.decayRate = rate;
        this.decayScale = 1.0 / Math.exp(rate * 22000.0);
        this.sweepTarget = 0;
        this.playInLoop = false;
        this.sweepReturning = false;
        this.isPlaying = false;
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_sweep_generator);
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        
        startFrequencyInput = this.findViewById(R.id.start_frequency_input);
        endFrequencyInput = this.findViewById(R.id.end_frequency_input);
        this.durationInput = this.findViewById(R.id.duration_input);
        this.loopSwitch = this.findViewById(R.id.loop_switch);
        this.sineWaveIcon = this.findViewById(R.id.sine_icon);
        this.squareWaveIcon = this.findViewById(R.id.square_icon);
        this.sawWaveIcon = this.findViewById(R.id.saw_icon);
        this.triangleWaveIcon = this.findViewById(R.id.triangle_icon);
        this.sineWaveOption = this.findViewById(R.id.sine_option);
        this.squareWaveOption = this.findViewById(R.id.square_option);
        this.triangleWaveOption = this.findViewById(R.id.triangle_option);
        this.sawWaveOption = this.findViewById(R.id.saw_option);
        this.frequencyText = this.findViewById(R.id.sweep_frequency_text);
        this.statusText = this.findViewById(R.id.status_text);
        this.frequencyLayout = this.findViewById(R.id.frequency_layout);
        this.playButton = this.findViewById(R.id.sweep_play_button);
        // The saved volume, balance, sweep inputs, waveform, loop and timer values all live in
        // this one preferences file.
        this.prefs = this.getSharedPreferences("volume_level", 0);
        this.prefsEditor = this.prefs.edit();
        this.sweepTimer = new Timer();
        // New settings with booster off and the default frequency. The booster flag is overwritten
        // from preferences a few lines below.
        GeneratorSettings settings = new GeneratorSettings();
        settings.boosterEnabled = false;
        settings.frequency = MathConstants.defaultFrequency;
        this.toneController = settings;
        this.audioManager = (AudioManager)this.getSystemService(Context.AUDIO_SERVICE);
        this.volumeWarning = this.getResources().getString(R.string.volume_warning);
        // Loads the saved volume into VolumeState.volumeLevel. The track gains change only if
        // toneController already has a generator.
        this.applyVolumeSettings();

        // If the keys are missing, loop is on, the timer value is zero and booster is off.
        this.playInLoop = this.prefs.getBoolean("play_in_loop", true);
        this.timerValue = this.prefs.getInt("timer_value", 0);
        boolean boosterEnabled = this.prefs.getBoolean("booster_enabled", false);
        this.toneController.boosterEnabled = boosterEnabled;

        if (this.playInLoop) this.loopSwitch.setChecked(true);
        else this.loopSwitch.setChecked(false);

        // Defaults for a first run: 440 to 2440 Hz over 5, with waveform index 0.
        this.startFrequency = this.prefs.getInt("start_frequency", 440);
        this.endFrequency = this.prefs.getInt("end_frequency", 2440);
        this.durationCount = this.prefs.getInt("no_of_duration", 5);
        this.waveformIndex = this.prefs.getInt("selected_waveform", 0);

        this.startFrequencyInput.setText(String.valueOf(this.startFrequency));
        this.endFrequencyInput.setText(String.valueOf(this.endFrequency));
        this.durationInput.setText(String.valueOf(this.durationCount));

        // Maps the stored option index to the waveform code used by GeneratorSettings and
        // SignalGenerator: 0→1, 1→2, 2→4, 3→3. The index is written back, and the generator is
        // updated only if one exists. Any other stored index leaves the waveform fields unchanged.
        if (this.waveformIndex == 0)
        {
            this.prefsEditor.putInt("selected_waveform", 0);
            this.prefsEditor.commit();
            this.toneController.waveform = 1;

            SignalGenerator tone = this.toneController.generator;
            if (tone != null) tone.waveform = 1;
        }
        else if (this.waveformIndex == 1)
        {
            this.prefsEditor.putInt("selected_waveform", 1);
            this.prefsEditor.commit();
            this.toneController.waveform = 2;

            SignalGenerator tone = this.toneController.generator;
            if (tone != null) tone.waveform = 2;
        }
        else if (this.waveformIndex == 2)
        {
            this.prefsEditor.putInt("selected_waveform", 2);
            this.prefsEditor.commit();
            this.toneController.waveform = 4;

            SignalGenerator tone = this.toneController.generator;
            if (tone != null) tone.waveform = 4;
        }
        else if (this.waveformIndex == 3)
        {
            this.prefsEditor.putInt("selected_waveform", 3);
            this.prefsEditor.commit();
            this.toneController.waveform = 3;

            SignalGenerator tone = this.toneController.generator;
            if (tone != null) tone.waveform = 3;
        }

        // Each input gets a click handler and an editor-action handler, told apart by the int code
        // passed along with this activity.
        this.startFrequencyInput.setOnClickListener(new SweepGeneratorClickListener(this, 3));
        this.startFrequencyInput.setOnEditorActionListener(new EditorActionHandler(this, 0));
        this.endFrequencyInput.setOnClickListener(new SweepGeneratorClickListener(this, 4));
        this.endFrequencyInput.setOnEditorActionListener(new EditorActionHandler(this, 1));
        this.durationInput.setOnClickListener(new SweepGeneratorClickListener(this, 5));
        this.durationInput.setOnEditorActionListener(new EditorActionHandler(this, 2));
        this.loopSwitch.setOnCheckedChangeListener(new LoopCheckChangeListener(this));

        // The frequency layout and the four waveform options share SweepGeneratorClickListener,
        // with codes 6, 7, 0, 1 and 2.
        this.frequencyLayout.setOnClickListener(new SweepGeneratorClickListener(this, 6));
        this.sineWaveOption.setOnClickListener(new SweepGeneratorClickListener(this, 7));
        this.squareWaveOption.setOnClickListener(new SweepGeneratorClickListener(this, 0));
        this.triangleWaveOption.setOnClickListener(new SweepGeneratorClickListener(this, 1));
        this.sawWaveOption.setOnClickListener(new SweepGeneratorClickListener(this, 2));
    }

    @Override
    public final void onBackPressed()
    {
        // stopPlayback stops and releases the tone and unlocks the inputs before finish closes the
        // screen.
        this.stopPlayback();

        long uptimeMillis = SystemClock.uptimeMillis();
        if ((uptimeMillis - uptimeMillis) > 1000)
        {
            if (this.sweepTimer != null) this.sweepTimer.cancel();
            this.toneController.stop();
            this.toneController.release();
            this.isPlaying = false;
        }
        this.finish();
    }

    @Override
    public final void onPause()
    {
        // Sound and both timers stop whenever the screen leaves the foreground.
        this.stopPlayback();
        if (this.loopTimer != null) this.loopTimer.cancel();
        if (this.sweepTimer != null) this.sweepTimer.cancel();

        super.onPause();
    }

    @Override
    public final void onDestroy()
    {
        // Only the loop timer is cancelled here; the sweep timer is cancelled in onPause.
        if (this.loopTimer != null) this.loopTimer.cancel();
        super.onDestroy();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
    }

    @Override
    public final boolean onSupportNavigateUp()
    {
        // The toolbar up arrow takes the same path as the back key.
        this.onBackPressed();
        return true;
    }

    public final void applyVolumeSettings()
    {
        // Volume defaults to 100 and balance to 50 when not yet saved.
        VolumeState.volumeLevel = this.prefs.getInt("volume_level_sweep", 100);

        float leftBalance = this.prefs.getInt("volume_level_sweep_left_balance", 50); // 0 to 100, 50 = center
        int volumeLevel = VolumeState.volumeLevel;

        // Each gain is a 0 to 1 fraction. Balance 50 and volume 100 give 0.5 on each side. Balance
        // 20 and volume 80 give left 80·80/10000 = 0.64 and right 20·80/10000 = 0.16, so a higher
        // stored balance shifts gain to the right.
        float gainLeft = (100.0f - leftBalance) * volumeLevel / 10000f;
        float gainRight = (leftBalance) * volumeLevel / 10000f;

        GeneratorSettings settings = this.toneController;

        SignalGenerator tone = settings.generator;
        // Without a generator nothing is applied; startSweep calls this again after creating one.
        if(tone != null)
        {
            tone.gainLeft = gainLeft;
            tone.gainRight = gainRight;
            Log.e("in_sound_player", "gain " + tone.gain);
            Log.e("in_sound_player", "gain_left " + tone.gainLeft);
            Log.e("in_sound_player", "gain_right " + tone.gainRight);
            // Pushes the new gains to the live AudioTrack, so the change is heard without
            // restarting.
            tone.audioTrack.setStereoVolume(tone.gainLeft, tone.gainRight);
        }
    }

    /**
     * Reverses the screen changes startSweep makes: resets the button label, hides the frequency
     * and status text, and re-enables and recolours the three inputs.
     */
    public final void stopPlayback()
    {
        this.playButton.setText("Play");
        this.isPlaying = false;
        this.toneController.stop();
        this.toneController.release();
        frequencyText.setVisibility(View.GONE);
        ((View)this.statusText).setVisibility(View.GONE);
        this.startFrequencyInput.setEnabled(true);
        this.endFrequencyInput.setEnabled(true);
        this.durationInput.setEnabled(true);
        this.startFrequencyInput.setTextColor(this.getResources().getColor(R.color.text_primary));
        this.endFrequencyInput.setTextColor(this.getResources().getColor(R.color.text_primary));
        this.durationInput.setTextColor(this.getResources().getColor(R.color.text_primary));
    }

    public final void startSweep(int startFreq, int endFreq, float duration)
    {
        // frequencyStep is the absolute span, so a downward sweep gets the same positive span as
        // an upward one.
        if (startFreq >= endFreq) this.frequencyStep = (float)(startFreq - endFreq);
        else this.frequencyStep = (float)(endFreq - startFreq);

        this.sweepStart = startFreq;
        this.lastEndFrequency = endFreq;
        // Sweep ticks come every 100 ms, ten per second. Example: 440 to 2440 over 5 gives a span
        // of 2000 and 2000/(10·5) = 40 Hz per tick across 50 ticks. A duration of 0 makes this
        // float division yield Infinity.
        this.stepPerTick = frequencyStep / (10.0f * duration);

        // Saved before playback starts, so onCreate shows these values in the inputs next time.
        // The duration is truncated to an int.
        this.prefsEditor.putInt("start_frequency", startFreq);
        this.prefsEditor.putInt("end_frequency", this.lastEndFrequency);
        this.prefsEditor.putInt("no_of_duration", (int)duration);
        this.prefsEditor.commit();

        // A tone already playing is stopped and released first, so restarting does not stack a
        // second sound.
        if (this.isPlaying)
        {
            this.playButton.setText("Play");
            this.isPlaying = false;
            this.toneController.stop();
            this.toneController.release();
        }

        // By this point isPlaying is false, so the toast shows whenever stream 3, the stream the
        // track below is built on, has volume zero.
        if ((this.audioManager.getStreamVolume(3) == 0) && !this.isPlaying)
        {
            Toast.makeText(this, "" + this.volumeWarning, Toast.LENGTH_SHORT).show();
        }

        frequencyText.setVisibility(View.VISIBLE);
        ((View)this.statusText).setVisibility(View.VISIBLE);

        this.playButton.setText("Stop");

        // The shown start frequency is read back below to set the tone's frequency, so the text
        // and the generator begin in step.
        frequencyText.setText(String.valueOf(this.sweepStart));

        Double decayAmount = Math.log(Math.min(22000, Integer.parseInt(frequencyText.getText().toString())) / (this.decayScale * 220000.0)) / this.decayRate;

        if(frequencyText.getText().toString().equals(""))
        {
            this.toneController.frequency = 1;
            if (this.toneController.generator != null)
            {
                this.toneController.generator.frequency = 1.0;
            }
        }
        else
        {
            this.toneController.frequency = Integer.parseInt(frequencyText.getText().toString());
            if (this.toneController.generator != null)
            {
                this.toneController.generator.frequency = Integer.parseInt(frequencyText.getText().toString());
            }
        }

        // A generator is built only when toneController has none. Otherwise the existing one is
        // kept, and only its frequency was updated above.
        if (this.toneController.generator == null)
        {
            SignalGenerator tone = new SignalGenerator();

            int sampleRate = 44100;
            int channelConfig = 12;
            int audioFormat = 2;
            tone.sampleRate = 44100;

            // These initial values are overwritten from toneController just after the generator is
            // linked.
            tone.gain = 1.0f;
            tone.gainLeft = 1.0f;
            tone.gainRight = 1.0f;
            tone.boosterEnabled = false;
            tone.frequency = 440.0;
            tone.waveform = 1;

            // The buffer size is the platform minimum for the same rate, channel and format values
            // passed to the track.
            int bufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, audioFormat);
            tone.audioTrack = new AudioTrack(3, sampleRate, channelConfig, audioFormat, bufferSize, 1);

            // Linking both ways lets the generator read its settings and lets later calls reach it
            // through toneController.generator.
            tone.settings = this.toneController;
            this.toneController.generator = tone;
            tone.frequency = this.toneController.frequency;
            tone.waveform = this.toneController.waveform;
            tone.boosterEnabled = this.toneController.boosterEnabled;
            tone.start();
        }

        try
        {
            // Runs now so the new track gets the saved gains. A failure is printed and does not
            // stop the sweep from starting.
            this.applyVolumeSettings();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }

        // The inputs stay locked while sound plays; stopPlayback unlocks them.
        this.startFrequencyInput.setEnabled(false);
        this.endFrequencyInput.setEnabled(false);
        this.durationInput.setEnabled(false);
        this.startFrequencyInput.setTextColor(this.getResources().getColor(R.color.text_disabled));
        this.endFrequencyInput.setTextColor(this.getResources().getColor(R.color.text_disabled));
        this.durationInput.setTextColor(this.getResources().getColor(R.color.text_disabled));

        // isPlaying is set after this block, so a saved timer is scheduled as the sweep starts.
        if (!this.isPlaying && this.timerValue != 0)
        {
            if (this.timerValue > 0)
            {
                try
                {
                    if (this.isPlaying) this.onLoopTimerExpired();
                    if (this.timerValue != 0)
                    {
                        try
                        {
                            // A timer from an earlier start is cancelled, as the sweep timer
                            // is below.
                            if (this.loopTimer != null) this.loopTimer.cancel();
                            this.loopTimer = new Timer();
                            // First run after 100 ms, then every 1000 ms. The fixed rate keeps the
                            // one-second spacing from drifting with how long each run takes.
                            this.loopTimer.scheduleAtFixedRate(new SweepTimerTask(this, 1), 100, 1000);
                        }
                        catch(Exception ex)
                        {
                            ex.printStackTrace();
                        }
                    }
                }
                catch(Exception ex1)
                {
                }
            }
            else
            {
                if (this.isPlaying) this.onLoopTimerExpired();
            }
        }
        this.isPlaying = true;

        // Cancels the previous sweep task so two tasks never tick the same sweep.
        if (this.sweepTimer != null) this.sweepTimer.cancel();

        // Sweep state is reset to the start frequency, with sweepReturning cleared, before the new
        // task runs.
        this.sweepTarget = Float.parseFloat(frequencyText.getText().toString());
        this.sweepReturning = false;

        // A new Timer is needed each time because a cancelled java.util.Timer cannot schedule
        // again.
        this.sweepTimer = new Timer();
        // Ticks every 100 ms, which matches the per-tick rate worked out in stepPerTick.
        this.sweepTimer.schedule(new SweepTimerTask(this, 0), 0, 100);
        return;
    }

    public final void onLoopTimerExpired()
    {
        // Runs UiTask code 7 on the main thread, and only while a timer value is set, so this may
        // be called from a Timer thread.
        if (this.timerValue != 0) this.runOnUiThread(new UiTask(7, this));
    }

    public final void setTextOnMainThread(float value, TextView textView)
    {
        // Posts to the main looper so it can be called from any thread. A new Handler is made on
        // each call.
        new Handler(Looper.getMainLooper()).post(new SetTextRunnable(this, textView, value));
    }
}
