/*
 * Reacts to an interstitial closing or failing to show, for two owners chosen by kind: 0 means the
 * splash screen's load callback, any other value the main screen's. On dismissal both paths add to
 * the shared AdSettings shown counter and drop the activity's stored ad; the splash path then
 * advances to the next screen, while the main path opens the selected screen and may start loading
 * a fresh interstitial.
 */
package app.ui.listeners;

import adstate.AdState;

import android.util.Log;

import config.AdSettings;

import com.cyveria.soundgenerator.sounddecibel.AdsIntegration.SplashActivity;
import com.cyveria.soundgenerator.sounddecibel.MainActivity;

import interstitial.LoadCallback;
import interstitial.InterstitialAd;

import handlers.SwitchCallback;

import i1.AdRequest;

import support.ScreenCallback;

import tools.AppUtils;

public final class AdDismissCallback extends ScreenCallback {
    public final int kind;
    /**
     * Must be an AdLoadCallback whose activity matches kind, because each branch casts it.
     */
    public final LoadCallback owner;

    public AdDismissCallback(LoadCallback owner, int kind) {
        super(6);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDismissed() {
        int kind = this.kind;
        LoadCallback owner = this.owner;
        switch (kind) {
            case 0:
                // Both kinds count the interstitials shown in this run, which the cap reads.
                AdSettings.interstitialShownCount++;
                // The splash screen advances only here, after the ad has closed.
                AdLoadCallback callback = (AdLoadCallback) owner;
                ((SplashActivity) callback.activity).openNextScreen();
                ((SplashActivity) callback.activity).interstitialAd = null;
                Log.e("aa", AdState.displayMode + "\n" + AdSettings.interstitialShownCount);
                return;
            default:
                AdSettings.interstitialShownCount++;
                AdLoadCallback mainCallback = (AdLoadCallback) owner;
                MainActivity mainActivity = (MainActivity) mainCallback.activity;
                // Opens the main activity's selected screen.
                mainActivity.openScreen(mainActivity.selectedScreen);
                mainActivity.interstitialAd = null;
                // Preload the next interstitial
                if (AppUtils.isNetworkAvailable(mainActivity) && AdState.displayMode == 0) {
                    // Requested only when the network is up and displayMode is 0; the new callback
                    // has kind 1, so the loaded ad is stored without being shown.
                    SwitchCallback requestBuilder = new SwitchCallback(11);
                    AdRequest request = new AdRequest(requestBuilder);
                    LoadCallback loadCallback = new AdLoadCallback(mainActivity, 1);
                    String adUnitId = "ca-app-pub-0000000000000000/0000000000";
                    InterstitialAd.load(mainActivity, adUnitId, request, loadCallback);
                }
                Log.e("AA", AdState.displayMode + "\n" + AdSettings.interstitialShownCount);
                return;
        }
    }

    @Override
    public final void onShowFailed() {
        int kind = this.kind;
        LoadCallback owner = this.owner;
        switch (kind) {
            case 0:
                AdLoadCallback callback = (AdLoadCallback) owner;
                // A failed show still advances the splash, so the user is not left on it.
                SplashActivity splashActivity = (SplashActivity) callback.activity;
                splashActivity.interstitialAd = null;
                splashActivity.openNextScreen();
                return;
            default:
                // The main screen stays as it is; only the stale ad reference is dropped.
                AdLoadCallback adLoadCallback = (AdLoadCallback) owner;
                ((MainActivity) adLoadCallback.activity).interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onShown() {
    }
}
