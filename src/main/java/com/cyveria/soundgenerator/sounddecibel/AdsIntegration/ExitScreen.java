/*
 * Shows an exit prompt with leave, stay and rate buttons, and first tries to fill adContainer with
 * an ad. With a network connection, onCreate either builds a native ad loader and loads one
 * AdRequest, or, when only banners are enabled in AdSettings, posts UiTask code 2 onto the
 * container. The native loader gets a NativeAdLoadedHandler holding the inflated NativeAdView and
 * the container, plus a NoOpAdListener. Without a network no ad is requested, but the three
 * buttons are still wired with ExitClickListener codes 0 to 2. The lifecycle methods pause, resume
 * and destroy bannerAd and release nativeAd on destroy, each only when that field is set.
 */
package com.cyveria.soundgenerator.sounddecibel.AdsIntegration;

import ads.NativeAdLoadedHandler;

import android.os.Bundle;
import android.os.RemoteException;
import android.widget.Button;
import android.widget.FrameLayout;

import app.ui.tasks.UiTask;

import config.AdSettings;

import tools.AppUtils;

import app.ui.listeners.ExitClickListener;
import app.ui.listeners.NoOpAdListener;

import handlers.SwitchCallback;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Dd;
import com.google.android.gms.internal.ads.F8;
import com.google.android.gms.internal.ads.fb;
import com.google.android.gms.internal.ads.ga;
import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatActivity;

import com.cyveria.soundgenerator.sounddecibel.R;

import i1.AdLoader;
import i1.AdRequest;
import i1.AdView;

import p1.E_2;
import p1.P0_2;
import p1.Q0_2;
import p1.b1_2;
import p1.j_2;
import p1.o_2;

import w1.NativeAd;

public class ExitScreen extends AppCompatActivity
{
    public static final int NO_FLAGS = 0;
    public FrameLayout adContainer;
    public NativeAd nativeAd;
    public AdView bannerAd;

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_exit_screen);
        adContainer = findViewById(R.id.ad_native_container);
        // The network check comes first, so an offline device skips both ad paths and goes
        // straight to wiring the buttons.
        if (AppUtils.isNetworkAvailable(this))
        {
            // Native takes priority: the banner branch runs only when showNative is false.
            if (AdSettings.showNative)
            {
                // Inflated with no parent, so the view is not yet in any layout when it is handed
                // to the loaded handler.
                NativeAdView nativeAdView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.native_ad_layout, null);
                FrameLayout adLayout = adContainer;
                AdRequest adRequest = new AdRequest(new SwitchCallback(11));
                android.support.v4.media.b_2 clientFactory = o_2.f.b;
                ga adapterCreator = new ga();
                E_2 adLoaderBuilder = (E_2) new j_2(clientFactory, this, "YOUR_NATIVE_AD_UNIT_ID", adapterCreator).d(this, false);
                NativeAdLoadedHandler loadedHandler = new NativeAdLoadedHandler(this, nativeAdView, adLayout, 16, 0);
                // Each builder step is wrapped on its own, so a RemoteException in one is caught
                // with a message and the next step still runs.
                try
                {
                    adLoaderBuilder.W3(new F8(1, loadedHandler));
                }
                catch (RemoteException e)
                {
                    Dd.h("Failed to add google native ad listener", e);
                }
                NoOpAdListener adListener = new NoOpAdListener();
                try
                {
                    adLoaderBuilder.Z0(new b1_2(adListener));
                }
                catch (RemoteException e)
                {
                    Dd.h("Failed to set AdListener.", e);
                }
                AdLoader adLoader;
                try
                {
                    adLoader = new AdLoader(this, adLoaderBuilder.b());
                }
                catch (RemoteException e)
                {
                    Dd.e("Failed to build AdLoader.", e);
                    // If the build throws, a fallback AdLoader is made, so loadAd below always has
                    // a loader to call.
                    adLoader = new AdLoader(this, new P0_2(new Q0_2()));
                }
                adLoader.loadAd(adRequest);
            }
            else
            {
                if (AdSettings.showBanner)
                {
                    // Posting to the container makes the task run later on the UI thread rather
                    // than inside onCreate.
                    adContainer.post(new UiTask(2, this));
                }
            }
        }

        MaterialButton rateButton = findViewById(R.id.row_rate);
        Button leaveButton = findViewById(R.id.btn_leave);
        Button stayButton = findViewById(R.id.btn_stay);

        leaveButton.setOnClickListener(new ExitClickListener(this, 0));
        stayButton.setOnClickListener(new ExitClickListener(this, 1));
        rateButton.setOnClickListener(new ExitClickListener(this, 2));
    }

    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();
        this.finish();
    }

    @Override
    public final void onPause()
    {
        // The banner field may stay null, so every lifecycle call checks it first.
        if (bannerAd != null)
        {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        if (bannerAd != null)
        {
            // Resumed after super.onResume, the reverse of the order used in onPause.
            bannerAd.resume();
        }
    }

    @Override
    public final void onDestroy()
    {
        if (bannerAd != null)
        {
            bannerAd.destroy();
        }
        if (nativeAd != null)
        {
            fb fbVar = (fb) nativeAd;
            // A failure while releasing the native ad is caught, so super.onDestroy still runs.
            try {
                fbVar.a.t();
            }
            catch (RemoteException e2)
            {
                Dd.e("", e2);
            }
        }
        super.onDestroy();
    }
}
