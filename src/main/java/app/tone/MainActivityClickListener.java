/*
 * Handles the main menu's four buttons, chosen by index. Each press records the chosen screen
 * number, 1 to 4, in selectedScreen. It then shows the loaded interstitial ad, or opens that
 * screen at once when there is no ad. The first button also needs the record-audio permission.
 * Without that permission, the permission is requested and a hint toast is shown, and nothing
 * opens.
 */
package app.tone;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.cyveria.soundgenerator.sounddecibel.MainActivity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = activity;
        switch (index) {
            case 0: {
                // The permission is checked on every press, so a grant given later from settings
                // lets the next press through.
                if (ContextCompat.checkSelfPermission(mainActivity,
                        Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    // selectedScreen is set before show so the screen to open is known once the
                    // interstitial is done.
                    mainActivity.selectedScreen = 1;
                    if (mainActivity.interstitialAd != null) {
                        mainActivity.interstitialAd.show(mainActivity);
                        return;
                    } else {
                        mainActivity.openScreen(1);
                        return;
                    }
                }
                // Request code 1 identifies this request in the permission result. The toast
                // appears together with the request, whatever the user then picks.
                ActivityCompat.requestPermissions(
                        mainActivity.self, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                Toast toast = Toast.makeText(
                        mainActivity, "Give permission from app setting.", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            case 1: {
                mainActivity.selectedScreen = 2;
                if (mainActivity.interstitialAd != null) {
                    mainActivity.interstitialAd.show(mainActivity);
                    return;
                } else {
                    mainActivity.openScreen(2);
                    return;
                }
            }
            case 2: {
                mainActivity.selectedScreen = 3;
                if (mainActivity.interstitialAd != null) {
                    mainActivity.interstitialAd.show(mainActivity);
                    return;
                } else {
                    mainActivity.openScreen(3);
                    return;
                }
            }
            // Index 3, and any index not matched above, selects screen 4.
            default: {
                mainActivity.selectedScreen = 4;
                if (mainActivity.interstitialAd != null) {
                    mainActivity.interstitialAd.show(mainActivity);
                    return;
                } else {
                    mainActivity.openScreen(4);
                    return;
                }
            }
        }
    }
}
