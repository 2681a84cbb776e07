package com.cyveria.soundgenerator.sounddecibel;

import C.f_2;

import app.ads.AdConfig;
import app.tone.AppUpdateResultListener;
import app.tone.MainActivityClickListener;
import app.tone.MainActivityListener;

import app.ui.listeners.AdLoadCallback;

import Y1.k_2;
import Y1.p_2;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyveria.soundgenerator.sounddecibel.AdsIntegration.AboutUsActivity;
import com.cyveria.soundgenerator.sounddecibel.AdsIntegration.ExitScreen;
import com.cyveria.soundgenerator.sounddecibel.AdsIntegration.PurchaseActivity;

import f.S_2;
import f.l_2;

import k.B1_2;

import s1.a_2;

import x2.b_2;
import x2.e_2;

public class MainActivity extends l_2 {
    public static final int NO_FLAGS = 0;
    public FirebaseAnalytics mFirebaseAnalytics;
    public e_2 mAppManager;
    public MainActivityListener mPurchasesUpdatedListener;
    public a_2 mAppLovinInterstitial;
    public MaterialCardView soundMeterCard;
    public MaterialCardView generatorCard;
    public MaterialCardView bassCard;
    public MaterialButton startButton;
    public int stepCount = NO_FLAGS;
    public MainActivity self;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        self = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        this.w(toolbar);
        t().Q(true);
        t().S();
        t().R();
        B1_2 component;
        // The shared component is built lazily under the class lock, so concurrent callers get a
        // single instance.
        synchronized (b_2.class) {
            if (b_2.a == null) {
                L2.c_2 builder = new L2.c_2(0);
                Context applicationContext = getApplicationContext();
                // The application context is preferred so the component never holds on to this
                // activity; the activity is used only when that context is null.
                builder.r = new S_2(19, applicationContext == null ? this : applicationContext);
                b_2.a = builder.v();
            }
            component = b_2.a;
        }
        this.mAppManager = (e_2) ((y2.c_2) component.x).a();
        // The listener must exist before subscribeBilling registers it; onDestroy removes this
        // same instance.
        this.mPurchasesUpdatedListener = new MainActivityListener(this);
        this.subscribeBilling();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(MainActivity.this);
        Bundle params = new Bundle();
        params.putString("SoundMeterMainPageId", "onCreate");
        i0_2 analytics = mFirebaseAnalytics.a;
        analytics.b(new c0_2(analytics, null, "SoundMeterMainLoaded", params, false));
        soundMeterCard = (MaterialCardView) findViewById(R.id.sound_meter);
        generatorCard = (MaterialCardView) findViewById(R.id.sound_generator);
        bassCard = (MaterialCardView) findViewById(R.id.bass_woofer);

        startButton = (MaterialButton) findViewById(R.id.start_button);
        soundMeterCard.setOnClickListener(new MainActivityClickListener(this, 0 ));
        generatorCard.setOnClickListener(new MainActivityClickListener(this, 1 ));
        bassCard.setOnClickListener(new MainActivityClickListener(this, 2 ));
        startButton.setOnClickListener(new MainActivityClickListener(this, 3 ));

        // Audio recording permission is requested at start when not granted, with request code 1.
        int result = f_2.a(MainActivity.this, Manifest.permission.RECORD_AUDIO);

        if (result != PackageManager.PERMISSION_GRANTED) {
            B.e_2.c(self,
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    1);
        }


    }

    @Override
    public final void onDestroy() {
        if (mPurchasesUpdatedListener != null) {
            // Registration and removal both synchronize on mAppManager, so they never interleave
            // with each other.
            synchronized (mAppManager) {
                mAppManager.b.c(mPurchasesUpdatedListener);
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When b_2.n is true, any loaded interstitial is discarded so it is never shown.
        if(b_2.n(this)){
            if (mAppLovinInterstitial != null) {
                mAppLovinInterstitial = null;
            }
        }
        mAppManager.b().b(k_2.a, new AppUpdateResultListener(this, 0));

        if (b_2.q(this)) {
            if (!b_2.n(getApplicationContext())) {
                if (AdConfig.interstitialEnabled && mAppLovinInterstitial == null) {
                    // A limit of 0 means no cap; otherwise a load starts only while the count is
                    // below the limit.
                    if (AdConfig.interstitialLimit == 0 || AdConfig.interstitialCount < AdConfig.interstitialLimit) {
                        B3.c_2 builder = new B3.c_2(11);
                        a_2.a(
                                MainActivity.this,
                                "ca-app-pub-xxxxxxxxxxxxxxxx/xxxxxxxxxx",
                                new i1.f_2(builder),
                                new AdLoadCallback(this, 1));
                    }
                }
            }
        }
    }


    @Override
    public final boolean v() {
        onBackPressed();
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    public final void subscribeBilling() {
        p_2 task = this.mAppManager.b();
        // The task is fetched before the listener is registered, and its result callback is
        // attached after registration.
        synchronized (this.mAppManager) {
            this.mAppManager.b.a(this.mPurchasesUpdatedListener);
        }
        task.b(k_2.a, new AppUpdateResultListener(this, 1));
    }

    public final void openScreen(int i) {
        Intent fragmentClick = null;
        // Only values 1 to 4 open a screen; any other value does nothing.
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
            // CLEAR_TOP brings an existing instance of the target to the front instead of stacking
            // a copy.
            fragmentClick.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(fragmentClick);
        }
    }


    @Override
    public final void onBackPressed() {
        Intent intent;
         // Back never closes this screen directly; it always starts either the exit screen or the
         // purchase screen, depending on b_2.n.
         if (b_2.n(this)) {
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
