package app.ui.tasks;

import android.app.Activity;
import android.widget.FrameLayout;

import com.cyveria.soundgenerator.sounddecibel.SoundMeterActivity;

import handlers.SwitchCallback;

import i1.f_2;
import i1.h_2;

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
    public static h_2 loadBanner(Activity activity, FrameLayout container) {
        h_2 banner = new h_2(activity);
        banner.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        container.removeAllViews();
        container.addView(banner);
        banner.b(new f_2(new SwitchCallback(11)));
        return banner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5: {
                SoundMeterActivity soundMeterActivity = (SoundMeterActivity) this.target;
                soundMeterActivity.adController = loadBanner(soundMeterActivity, soundMeterActivity.adContainer);
                return;
            }
            default:
                return;
        }
    }
}
