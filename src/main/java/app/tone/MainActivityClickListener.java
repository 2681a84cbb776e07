package app.tone;

import android.view.View;
import android.widget.Toast;

import com.cyveria.soundgenerator.sounddecibel.MainActivity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import interstitial.InterstitialAd;

/**
 * Home screen buttons; each index stores the target screen and shows the interstitial first if one
 * is loaded, else opens the screen directly.
 */
public final class MainActivityClickListener implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = index;
        MainActivity mainActivity = activity;
        switch (which) {
            case 0: {
                int requestCode = MainActivity.NO_FLAGS;
                mainActivity.getClass();
                // Screen 1 needs microphone access; without it the permission is requested and a
                // hint toast is shown, and nothing opens.
                if (ContextCompat.checkSelfPermission(mainActivity, "android.permission.RECORD_AUDIO") == 0) {
                    // selectedScreen is set before show so the screen to open is known once the
                    // interstitial is done.
                    mainActivity.selectedScreen = 1;
                    InterstitialAd ad = mainActivity.interstitialAd;
                    if (ad != null) {
                        ad.show(mainActivity);
                        return;
                    } else {
                        mainActivity.openScreen(1);
                        return;
                    }
                }
                ActivityCompat.requestPermissions(mainActivity.self, new String[]{"android.permission.RECORD_AUDIO"}, 1);
                Toast makeText = Toast.makeText(mainActivity, "Give permission from app setting.", 0);
                // Gravity 17 centres the toast on the screen.
                makeText.setGravity(17, 0, 0);
                makeText.show();
                return;
            }
            case 1: {
                mainActivity.selectedScreen = 2;
                InterstitialAd ad = mainActivity.interstitialAd;
                if (ad != null) {
                    ad.show(mainActivity);
                    return;
                } else {
                    mainActivity.openScreen(2);
                    return;
                }
            }
            case 2: {
                mainActivity.selectedScreen = 3;
                InterstitialAd ad = mainActivity.interstitialAd;
                if (ad != null) {
                    ad.show(mainActivity);
                    return;
                } else {
                    mainActivity.openScreen(3);
                    return;
                }
            }
            default: {
                mainActivity.selectedScreen = 4;
                InterstitialAd ad = mainActivity.interstitialAd;
                if (ad != null) {
                    ad.show(mainActivity);
                    return;
                } else {
                    mainActivity.openScreen(4);
                    return;
                }
            }
        }
    }
}
