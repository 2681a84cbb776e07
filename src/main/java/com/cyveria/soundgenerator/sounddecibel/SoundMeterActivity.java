/*
 * Runs a sound level meter screen. On creation it binds the layout's views, loads the
 * SOUND_DETECTOR preferences, requests microphone permission if it is not yet granted, builds a
 * line chart holding one starting point, and starts a MediaRecorder. Recurring work goes to
 * helpers built with this activity: a TaskRunnable posted on the main handler and, when the TIMER
 * preference allows, a MeterClockTask run once a second by a TimerHolder's timer. The start, stop
 * and reset panels share one SoundMeterClickListener type, told apart by an integer code. Banner
 * pause, resume and destroy follow the lifecycle, and onDestroy stops the timer, handler callbacks
 * and recorder in that order.
 */
package com.cyveria.soundgenerator.sounddecibel;

import app.tone.MeterClock;
import app.tone.MeterClockTask;
import app.tone.MeterPreferences;
import app.tone.SoundMeterClickListener;
import app.tone.SoundMeterTextViewFactory;

import config.AdSettings;

import L0.XAxis;
import L0.YAxis;

import app.ui.tasks.UiTask;

import app.task.TaskRunnable;

import chartutil.ChartUtils;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import i1.BaseAdView;

import pl.pawelkleczkowski.customgauge.CustomGauge;

import tools.AppUtils;

import support.TimerHolder;
import K0.ChartInitializer;
import J0.ChartAnimator;
import J0.Easing;
import J0.EasingFunction;
import chartdata.EntryValue;
import chartdata.LineData;
import chartdata.LineDataSet;
import chartdata.LineDataSetBase;
import datasets.IDataSet;

/**
 * Every field is public and begins null, false, empty or ZERO; the view fields hold nothing until
 * onCreate has run findViewById for them.
 */
public class SoundMeterActivity extends AppCompatActivity {
    /**
     * Shared zero used to start the counters and as the timer's first-run delay.
     */
    public static final int ZERO = 0;
    /**
     * Both self references are set to this in onCreate; the permission check reads hostActivity
     * and the permission request uses activity.
     */
    public SoundMeterActivity activity;
    public SoundMeterActivity hostActivity;
    public BaseAdView bannerAd;
    public LinearLayout footerLayout;
    public MeterPreferences meterPreferences;
    public CustomGauge gauge;
    public TextView averageDecibelText;
    public TextView decibelText;

    public double batchSum = ChartUtils.DEFAULT_VALUE;
    public TextView levelText;
    public ImageView leftIcon;
    public boolean lowestSeeded = false;
    public boolean isPaused = false;
    public LineChart lineChart;
    public ImageView meterImage;
    /**
     * Null until startRecording creates one; onDestroy sets it back to null after releasing it.
     */
    public MediaRecorder mediaRecorder = null;
    public RelativeLayout startButtonPanel;
    public RelativeLayout stopButtonPanel;
    public LinearLayout resetButtonPanel;
    public ImageView levelImage1;
    public ImageView levelImage2;
    public ImageView levelImage3;
    public ImageView levelImage4;
    public ImageView levelImage5;
    public ImageView levelImage6;
    public ImageView levelImage7;
    public ImageView levelImage8;
    public ImageView levelImage9;
    public ImageView signalImageOne;
    public ImageView signalImageTwo;
    public ImageView signalImageThree;
    public TextView currentText;
    public TextView noiseText;
    public TextView quietText;
    public TextView loudText;
    public TextView rangeText;
    public TextView lowLevelText;
    public TextView mediumLevelText;
    public TextView highLevelText;
    public TextView minText;
    public TextView maxText;
    public TextView peakText;
    public TextView avgText;
    public TextView timerText;


    public TextView firstLabel;
    public TextView secondLabel;
    public TextView thirdLabel;

    public int currentLevel = 0;
    public String defaultLabel = "bb";
    public MeterClock clock;
    public ImageView rightIcon;
    public int levelTotal = 0;
    /**
     * Built in onCreate with the no-argument constructor, so it posts to the main thread's looper.
     */
    public Handler handler;
    public FrameLayout adContainer;

    public TaskRunnable updateRunnable;
    /**
     * Holds the Timer that drives the clock task; onDestroy cancels that timer when this is
     * non-null.
     */
    public TimerHolder timerScheduler;

    public int recentAverage = 0;
    public int countedTicks = ZERO;

    public int latestLevel = ZERO;
    public int elapsedTicks = ZERO;
    public int highestLevel = ZERO;




    public TextSwitcher textSwitcher;
    public int batchCount = ZERO;
    public int lowestLevel = ZERO;
    public String statusMessage = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_meter);
        hostActivity = this;
        activity = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        adContainer = findViewById(R.id.adLayout);
        // The banner task is posted only when the network check and AdSettings.showBanner both
        // pass; posting to the container delays it until the UI thread's next pass.
        if (AppUtils.isNetworkAvailable(this)) {
            if (AdSettings.showBanner) {
                adContainer.post(new UiTask(5, this));
            }
        }




        startButtonPanel = findViewById(R.id.panelStartButton);
        stopButtonPanel = findViewById(R.id.panelStopButton);
        footerLayout = findViewById(R.id.panelLowerButtons);
        leftIcon = findViewById(R.id.imageLeftButton);
        rightIcon = findViewById(R.id.imageRightButton);
        firstLabel =findViewById(R.id.firstLabel);
        secondLabel = findViewById(R.id.secoundLabel);
        thirdLabel = findViewById(R.id.thirdLabel);
        (MeterPreferences.prefs = getSharedPreferences("SOUND_DETECTOR", MODE_PRIVATE)).edit();
        // The shared MeterPreferences is built once and reused by later activity instances in the
        // same process.
        if (MeterPreferences.instance == null) {
            MeterPreferences.instance = new MeterPreferences(13);
        }
        meterPreferences = MeterPreferences.instance;
        // SCREEN_ON defaults to true, so window flag 128 is added unless the preference was stored
        // as false.
        if (MeterPreferences.prefs.getBoolean("SCREEN_ON", true)) {
            getWindow().addFlags(128);
        }
        // The request is asynchronous; onCreate carries on to startRecording without waiting for
        // the answer, and the recorder's prepare and start failures are caught there.
        if (ContextCompat.checkSelfPermission(this.hostActivity, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this.activity,
                    new String[]{Manifest.permission.RECORD_AUDIO}, 1);
        }
        this.gauge = findViewById(R.id.gauge);
        TextView frequencyButton = findViewById(R.id.frequencyBtn);
        this.averageDecibelText = findViewById(R.id.averageDB);
        this.decibelText = findViewById(R.id.DB);
        this.levelText = findViewById(R.id.decibleText);
        textSwitcher = findViewById(R.id.textSwitcher);
        resetButtonPanel = findViewById(R.id.panelReset);
        meterImage = findViewById(R.id.meter);
        levelImage1 = findViewById(R.id.levelImg1);
        levelImage2 = findViewById(R.id.levelImg2);
        levelImage3 = findViewById(R.id.levelImg3);
        levelImage4 = findViewById(R.id.levelImg4);
        levelImage5 = findViewById(R.id.levelImg5);
        levelImage6 = findViewById(R.id.levelImg6);
        levelImage7 = findViewById(R.id.levelImg7);
        levelImage8 = findViewById(R.id.levelImg8);
        levelImage9 = findViewById(R.id.levelImg9);
        signalImageOne = findViewById(R.id.signal1);
        signalImageTwo = findViewById(R.id.signal2);
        signalImageThree = findViewById(R.id.signal3);
        currentText = findViewById(R.id.currentText);
        noiseText = findViewById(R.id.noiseText);
        quietText = findViewById(R.id.quietText);
        peakText = findViewById(R.id.peakText);
        highLevelText = findViewById(R.id.highLevelText);
        maxText = findViewById(R.id.maxTxt);
        minText = findViewById(R.id.minTxt);
        lowLevelText = findViewById(R.id.lowLevelText);
        avgText = findViewById(R.id.rText);
        rangeText = findViewById(R.id.rangeText);
        mediumLevelText = findViewById(R.id.mediumLevelText);
        loudText = findViewById(R.id.loudText);
        LinearLayout linearLayout = findViewById(R.id.layoutMiddle);
        timerText = findViewById(R.id.timerText);
        LineChart chartBase = this.lineChart;
        if (chartBase == null) {
            new Date().getTime();
            // The chart is fetched and configured only while the field is still null; otherwise
            // only the existing data is looked up.
            this.lineChart = (LineChart) findViewById(R.id.sessionsChart);
            // Mark custom viewport and let the chart apply it once laid out
            this.lineChart.y0 = true;
            this.lineChart.post(new ChartInitializer(this.lineChart));
            this.lineChart.setDescription(null);
            this.lineChart.setTouchEnabled(true);
            this.lineChart.setDragEnabled(false);
            this.lineChart.setScaleEnabled(true);
            this.lineChart.setPinchZoom(false);
            this.lineChart.setDrawGridBackground(false);

            // Both axes are configured by writing their fields directly instead of through
            // setters.
            XAxis xAxis = this.lineChart.getXAxis();
            xAxis.n = 8;
            xAxis.o = false;
            xAxis.a = true;
            xAxis.e = ContextCompat.getColor(this, R.color.white);
            xAxis.A = 2;
            xAxis.p = true;
            xAxis.i = ContextCompat.getColor(this, R.color.white);
            YAxis axisLeft = this.lineChart.getAxisLeft();
            axisLeft.n = 6;
            axisLeft.o = false;
            axisLeft.e = ContextCompat.getColor(this, R.color.white);
            axisLeft.D = 1;
            axisLeft.p = false;
            axisLeft.i = ContextCompat.getColor(this, R.color.white);
            axisLeft.u = true;
            // The derived value is recomputed after each bound changes: the first line uses
            // whatever w held before, and after w becomes 120 with x at 0 the second gives |120 -
            // 0| = 120.
            axisLeft.x = 0.0f;
            axisLeft.y = Math.abs(axisLeft.w - axisLeft.x);
            axisLeft.v = true;
            axisLeft.w = 120.0f;
            axisLeft.y = Math.abs(axisLeft.w - axisLeft.x);
            this.lineChart.getAxisRight().a = true;
            // The set starts with a single entry at (0, 0), so the chart has data to draw before
            // any reading arrives.
            ArrayList<EntryValue> arrayList = new ArrayList();

            EntryValue entry1 = new EntryValue(0.0f, 0.0f);
            arrayList.add(entry1);

            // Cubic intensity 0.05 is applied with mode 3; fill is on and circles are off.
            LineDataSet lineDataSet = new LineDataSet("DataSet 1", arrayList);
            lineDataSet.mode = 3;
            lineDataSet.cubicIntensity = 0.05f;
            lineDataSet.drawFilled = true;
            lineDataSet.drawCirclesEnabled = false;

            int fillColorResId = R.color.chart_fill;
            int fillColor = ContextCompat.getColor(this, fillColorResId);
            // Each colour list is created if missing and cleared before one colour is added, so
            // each ends with exactly that colour.
            if (lineDataSet.circleColors == null) {
                lineDataSet.circleColors = new ArrayList<>();
            }
            lineDataSet.circleColors.clear();
            lineDataSet.circleColors.add(fillColor);

            lineDataSet.highlightColor = Color.rgb(244, 117, 117);

            int dataSetColor = ContextCompat.getColor(this, R.color.chart_fill);
            if (lineDataSet.colors == null) {
                lineDataSet.colors = new ArrayList<>();
            }
            lineDataSet.colors.clear();
            lineDataSet.colors.add(dataSetColor);

            lineDataSet.fillColor = ContextCompat.getColor(this, R.color.chart_fill);
            lineDataSet.fillAlpha = 100;
            lineDataSet.drawHighlightIndicators = false;
            LineData lineData;
            // With no chart data or an empty set list, a new LineData wraps the set; otherwise the
            // existing data is emptied, refreshed and given the new set, so the chart keeps a
            // single data set either way.
            if (this.lineChart.getData() == null || this.lineChart.getData().dataSets == null
                    || this.lineChart.getData().dataSets.size() <= 0) {
                lineData = new LineData(new LineDataSet[]{lineDataSet});
            } else {
                lineData = this.lineChart.getLineData();
                ArrayList arrayList2 = lineData.dataSets;
                if (arrayList2 != null) {
                    arrayList2.clear();
                }
                lineData.notifyDataChanged();
                ArrayList arrayList3 = lineData.dataSets;
                if (arrayList3.size() > 0) {
                    IDataSet iDataSet = (IDataSet) arrayList3.get(0);
                    if (!(iDataSet == null || !arrayList3.remove(iDataSet))) {
                        lineData.notifyDataChanged();
                    }
                }
                lineData.updateBounds(lineDataSet);
                lineData.dataSets.add(lineDataSet);
            }
            // Every set gets 9 dp value text converted to pixels, and value labels are then turned
            // off for each.
            ArrayList dataSets = lineData.dataSets;
            for (IDataSet set : (ArrayList<IDataSet>) dataSets) {
                ((LineDataSetBase) set).valueTextSize = ChartUtils.dpToPx(9.0f);
            }
            Iterator it = dataSets.iterator();
            while (it.hasNext()) {
                ((LineDataSetBase) it.next()).drawValues = false;
            }
            // Data goes in before the legend is changed and the animation starts, so the animators
            // act on the new set.
            this.lineChart.setData(lineData);
            this.lineChart.getLegend().a = false;

            ChartAnimator chartAnimator = this.lineChart.K;
            EasingFunction easingfunction = Easing.a;

            // phaseX and phaseY both go from 0 to 1 over 2000 ms with the same easing and start
            // back to back; only phaseY registers the animator's update listener, which therefore
            // fires across the whole run.
            ObjectAnimator phaseX = ObjectAnimator.ofFloat(chartAnimator, "phaseX", 0.0f, 1.0f);
            phaseX.setInterpolator(easingfunction);
            phaseX.setDuration(2000);

            ObjectAnimator phaseY = ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0.0f, 1.0f);
            phaseY.setInterpolator(easingfunction);

            phaseY.setDuration(2000);
            phaseY.addUpdateListener(chartAnimator.a);
            phaseX.start();
            phaseY.start();
            this.lineChart.invalidate();


        } else if (chartBase.getData() != null) {
            ArrayList arrayList5 = this.lineChart.getData().dataSets;
            if (arrayList5 != null){
                arrayList5.size();
            }

        }
        // The factory has to be in place before the switcher is given text, since it builds the
        // views the switcher swaps between.
        textSwitcher.setFactory(new SoundMeterTextViewFactory(this));
        this.handler = new Handler();
        new Handler();
        // The recorder is started before the update runnable is posted, so that runnable's first
        // run finds a recorder already created.
        startRecording();
        this.updateRunnable = new TaskRunnable(this, frequencyButton, 24);
        // A zero delay runs the first update on the main looper's next pass instead of inside
        // onCreate.
        this.handler.postDelayed(this.updateRunnable, 0);
        // Start, stop and reset share one listener class; the codes 0, 1 and 2 tell the three
        // panels apart.
        this.startButtonPanel.setOnClickListener(new SoundMeterClickListener(this, 0));
        this.stopButtonPanel.setOnClickListener(new SoundMeterClickListener(this, 1));
        this.resetButtonPanel.setOnClickListener(new SoundMeterClickListener(this, 2));
        // TIMER defaults to true; when it is on, the method returns early and leaves the timer
        // text shown.
        if (MeterPreferences.prefs.getBoolean("TIMER", true)) {
            this.clock = new MeterClock(this);
            this.timerScheduler = new TimerHolder(5);
            MeterClockTask clockTask = new MeterClockTask(this.timerScheduler, this.clock);
            // The task is stored on the holder as well as scheduled, so the holder keeps the
            // running task alongside its timer.
            this.timerScheduler.task = clockTask;
            // First run after ZERO ms, then every 1000 ms on the Timer's own background thread.
            this.timerScheduler.timer.schedule(clockTask, ZERO, 1000);
            return;
        }
        // Reached only when TIMER is false, so the timer text is hidden and no clock or scheduler
        // is made.
        this.timerText.setVisibility(8);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The toolbar's up arrow takes the same path as the back button; returning true marks the
        // event as handled.
        onBackPressed();
        return true;
    }

    public final void startRecording() {
        // A recorder from an earlier call is released first, so repeated calls never hold two
        // native recorders.
        if (this.mediaRecorder != null) {
            this.mediaRecorder.release();
        }
        this.mediaRecorder = new MediaRecorder();
        String absoluteFilePath = "/dev/null";
        // Android 10+ records into a temporary file in app storage; older versions write to /dev/null
        if (Build.VERSION.SDK_INT >= 29) {
            // Recording output goes in a tempAudio folder under the app's external files
            // directory, whose existing entries are deleted before each new recording.
            File file = new File(getExternalFilesDir(null), "tempAudio");
            if (file.exists()) {
                for (String str : file.list()) {
                    new File(file, str).delete();
                }
            }
            if (!file.exists()) {
                file.mkdirs();
            }
            // The name is VID_ plus the current time in yyyyMMdd_HHmmss form plus .mp3, placed
            // inside the tempAudio folder.
            File file3 = new File(file.getPath() + File.separator + "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".mp3");
            this.mediaRecorder.release();
            this.mediaRecorder = new MediaRecorder();
            // The 29+ branch sets a 44100 Hz sampling rate and a 96000 bps encoding bit rate on
            // top of source, format and encoder.
            this.mediaRecorder.setAudioSamplingRate(44100);
            this.mediaRecorder.setAudioEncodingBitRate(96000);
            this.mediaRecorder.setAudioSource(1);
            this.mediaRecorder.setOutputFormat(2);
            this.mediaRecorder.setAudioEncoder(1);
            absoluteFilePath = file3.getAbsolutePath();
        } else {
            this.mediaRecorder.setAudioSource(1);
            this.mediaRecorder.setOutputFormat(1);
            this.mediaRecorder.setAudioEncoder(1);
        }
        // The output path is set after the output format in both branches, since MediaRecorder
        // needs the format before the file and both before prepare.
        this.mediaRecorder.setOutputFile(absoluteFilePath);
        try {
            // A failed prepare is logged but not fatal; start is still attempted and its own
            // exception is caught.
            this.mediaRecorder.prepare();
        } catch (IOException e) {
            Log.d("SoundMeter", "prepare() failed");
            e.printStackTrace();
        }
        try {
            this.mediaRecorder.start();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // finish is called after the superclass handling, so the activity is ended whether or not
        // that handling already did it.
        finish();
    }

    @Override
    public final void onDestroy() {
        // The superclass runs first, then the banner, the clock timer, pending handler posts and
        // the recorder are shut down in that order.
        super.onDestroy();
        // The banner is null unless assigned elsewhere, so each lifecycle call checks it
        // first.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        // The clock's timer thread would otherwise keep ticking into this destroyed screen.
        if (this.timerScheduler != null) {
            this.timerScheduler.timer.cancel();
        }

        try {
            if (this.handler != null) {
                // Pending updateRunnable posts are removed before the recorder is stopped and
                // nulled.
                this.handler.removeCallbacks(this.updateRunnable);
            }
            if (this.mediaRecorder != null) {
                // stop() throws if recording never started; the catch then releases the recorder.
                this.mediaRecorder.stop();
                this.mediaRecorder.release();
                this.mediaRecorder = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.mediaRecorder.release();
            this.mediaRecorder = null;
        }
    }

    @Override
    public final void onPause() {
        // The banner is paused before the superclass pause, and resumed only after the
        // superclass resume.
        if (bannerAd != null) {
            bannerAd.pause();
        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        // The banner is resumed only after the superclass resume has finished.
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }

    }
}
