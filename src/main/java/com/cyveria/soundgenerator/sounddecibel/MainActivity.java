/*
 * Runs the home screen: onCreate sets the toolbar, creates an app update manager and registers an
 * install listener on it, and logs a load event to analytics. It also wires three cards and a
 * start button to click listener objects and asks for microphone permission if it is missing. Each
 * resume checks for an update; for a non-premium user who is online it may load an interstitial
 * ad, while a premium user has any loaded one dropped. openScreen maps a number to one of four
 * activities, and Up is routed through onBackPressed.
 */
package com.cyveria.soundgenerator.sounddecibel;

import config.AdSettings;
import app.tone.AppUpdateResultListener;
import app.tone.MainActivityClickListener;
import app.tone.MainActivityListener;

import app.ui.listeners.AdLoadCallback;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyveria.soundgenerator.sounddecibel.AdsIntegration.AboutUsActivity;
import com.cyveria.soundgenerator.sounddecibel.AdsIntegration.ExitScreen;
import com.cyveria.soundgenerator.sounddecibel.AdsIntegration.PurchaseActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import handlers.SwitchCallback;

import interstitial.InterstitialAd;

import tools.AppUtils;

public class MainActivity extends AppCompatActivity {
    public static final int NO_FLAGS = 0;
    public FirebaseAnalytics mFirebaseAnalytics;
    public AppUpdateManager mAppManager;
    public MainActivityListener installStateListener;
    public InterstitialAd interstitialAd;
    public MaterialCardView soundMeterCard;
    public MaterialCardView generatorCard;
    public MaterialCardView bassCard;
    public MaterialButton startButton;
    public int selectedScreen = NO_FLAGS;
    /**
     * Set to this in onCreate and used as the activity for the permission request.
     */
    public MainActivity self;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        self = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.mAppManager = AppUpdateManagerFactory.create(this);
        // The listener must exist before registerInstallListener adds it; onDestroy removes this
        // same instance.
        this.installStateListener = new MainActivityListener(this);
        this.registerInstallListener();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(MainActivity.this);
        Bundle params = new Bundle();
        params.putString("SoundMeterMainPageId", "onCreate");
        // Logs the event "SoundMeterMainLoaded" with one parameter once per onCreate, so a
        // configuration change that recreates the activity logs it again.
        mFirebaseAnalytics.logEvent("SoundMeterMainLoaded", params);
        soundMeterCard = (MaterialCardView) findViewById(R.id.sound_meter);
        generatorCard = (MaterialCardView) findViewById(R.id.sound_generator);
        bassCard = (MaterialCardView) findViewById(R.id.bass_woofer);

        startButton = (MaterialButton) findViewById(R.id.start_button);
        // Each view gets its own listener object, told apart by the index 0 to 3.
        soundMeterCard.setOnClickListener(new MainActivityClickListener(this, 0 ));
        generatorCard.setOnClickListener(new MainActivityClickListener(this, 1 ));
        bassCard.setOnClickListener(new MainActivityClickListener(this, 2 ));
        startButton.setOnClickListener(new MainActivityClickListener(this, 3 ));

        int result = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.RECORD_AUDIO);

        if (result != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 identifies this request when the result comes back; nothing is asked
            // when the permission is already granted.
            ActivityCompat.requestPermissions(self,
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    1);
        }


    }

    @Override
    public final void onDestroy() {
        if (installStateListener != null) {
            // Registration and removal both lock the same manager object, so the two cannot
            // interleave.
            synchronized (mAppManager) {
                mAppManager.unregisterListener(installStateListener);
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // For a premium user any loaded interstitial is discarded so it is never shown.
        if(AppUtils.isPremium(this)){
            if (interstitialAd != null) {
                interstitialAd = null;
            }
        }
        // Update info is fetched on every resume; this result listener runs on the main thread and
        // gets index 0, while the one added at registration gets index 1.
        mAppManager.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new AppUpdateResultListener(this, 0));

        if (AppUtils.isNetworkAvailable(this)) {
            if (!AppUtils.isPremium(getApplicationContext())) {
                if (AdSettings.showInterstitial && interstitialAd == null) {
                    // An interstitial count of 0 means no cap. Otherwise a load starts only while
                    // fewer ads than the cap have been shown: with a cap of 3, a shown count of 2
                    // loads and a count of 3 does not.
                    if (AdSettings.interstitialCount == 0 || AdSettings.interstitialShownCount < AdSettings.interstitialCount) {
                        SwitchCallback builder = new SwitchCallback(11);
                        // interstitialAd is not assigned here; the callback object receives the
                        // load result.
                        InterstitialAd.load(
                                MainActivity.this,
                                "ca-app-pub-xxxxxxxxxxxxxxxx/xxxxxxxxxx",
                                new i1.AdRequest(builder),
                                new AdLoadCallback(this, 1));
                    }
                }
            }
        }
    }


    @Override
    public final boolean onSupportNavigateUp() {
        // Routes Up through onBackPressed, so it opens the exit or purchase screen rather than
        // simply leaving.
        onBackPressed();
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    public final void registerInstallListener() {
        // The update info task is requested before the listener is registered, and its success
        // listener is attached afterwards; a Task still runs listeners that are added after it has
        // finished.
        Task task = this.mAppManager.getAppUpdateInfo();
        synchronized (this.mAppManager) {
            this.mAppManager.registerListener(this.installStateListener);
        }
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new AppUpdateResultListener(this, 1));
    }

    public final void openScreen(int i) {
        Intent fragmentClick = null;
        // Values 1 to 4 pick an activity; any other value leaves the intent null and nothing
        // starts.
        switch (i) {
            case 1: {
                fragmentClick = new Intent(getApplicationContext(), SoundMeterActivity.class);
                break;
            }
            case 2: {
                fragmentClick = new Intent(getApplicationContext(), SoundGeneratorActivity.class);
                break;
            }
            case 3: {
                fragmentClick = new Intent(getApplicationContext(), SweepGeneratorActivity.class);
                break;
            }
            case 4: {
                fragmentClick = new Intent(getApplicationContext(), BassWooferTestActivity.class);
                break;
            }
        }

        if (fragmentClick != null) {
            // CLEAR_TOP: if the chosen activity already runs in this task, the activities above it
            // are closed, so it is not stacked a second time.
            fragmentClick.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(fragmentClick);
        }
    }


    @Override
    public final void onBackPressed() {
        Intent intent;
         // Back never closes this screen directly; it always starts either the exit screen or the
         // purchase screen, depending on premium.
         if (AppUtils.isPremium(this)) {
             intent = new Intent(this, ExitScreen.class);
         } else {
             intent = new Intent(this, PurchaseActivity.class);
         }
        MainActivity.this.startActivity(intent);
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the About item is handled here; any other item goes to the superclass.
        switch (menuItem.getItemId()) {
            case R.id.action_about:
                Intent intent = new Intent(getApplicationContext(), AboutUsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

}
