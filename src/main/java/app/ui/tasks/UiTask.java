package app.ui.tasks;

import android.app.Activity;
import android.widget.FrameLayout;

import app.tone.SweepTimerTask;

import com.cyveria.soundgenerator.sounddecibel.AdsIntegration.ExitScreen;
import com.cyveria.soundgenerator.sounddecibel.BassWooferTestActivity;
import com.cyveria.soundgenerator.sounddecibel.SoundGeneratorActivity;
import com.cyveria.soundgenerator.sounddecibel.SoundMeterActivity;
import com.cyveria.soundgenerator.sounddecibel.SweepGeneratorActivity;

import handlers.SwitchCallback;

import i1.AdRequest;
import i1.AdView;

/**
 * Work a screen posts to its UI thread; kind picks the job.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final Object target;

    public UiTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Puts a banner into the screen's ad container and asks for an ad.
    public static AdView loadBanner(Activity activity, FrameLayout container) {
        // Each call makes a new banner, and the caller keeps it for its lifecycle calls.
        AdView banner = new AdView(activity);
        banner.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        // Removes any previous banner or placeholder so only one is shown.
        container.removeAllViews();
        container.addView(banner);
        banner.loadAd(new AdRequest(new SwitchCallback(11)));
        return banner;
    }

    @Override
    public final void run() {
        // Kinds not listed here do nothing.
        switch (this.kind) {
            case 2:
                // The exit screen's banner, kept so its lifecycle calls reach it.
                ExitScreen exitScreen = (ExitScreen) this.target;
                exitScreen.bannerAd = loadBanner(exitScreen, exitScreen.adContainer);
                return;
            case 3: {
                // One second of the bass test's countdown; at zero the test stops.
                BassWooferTestActivity activity = (BassWooferTestActivity) this.target;
                // The decrement comes first, so a countdown of 1 stops on its first tick; values
                // at or below zero stop too.
                if (--activity.timerValue <= 0) {
                    if (activity.countdownTimer != null) {
                        // Cancelled before stopping so that no further tick arrives.
                        activity.countdownTimer.cancel();
                    }
                    activity.stopTests();
                }
                return;
            }
            case 4: {
                // The sound generator's banner, kept so its lifecycle calls reach it.
                SoundGeneratorActivity activity = (SoundGeneratorActivity) this.target;
                activity.bannerAd = loadBanner(activity, activity.adContainer);
                return;
            }
            case 5: {
                // The sound meter's banner, kept so its lifecycle calls reach it.
                SoundMeterActivity activity = (SoundMeterActivity) this.target;
                activity.bannerAd = loadBanner(activity, activity.adContainer);
                return;
            }
            case 6:
                // The sweep reached its end without loop: the screen goes back to its idle state.
                ((SweepTimerTask) this.target).activity.stopPlayback();
                return;
            case 7:
                // The sweep's play timer ran out.
                ((SweepGeneratorActivity) this.target).stopPlayback();
                return;
            default:
                return;
        }
    }
}
