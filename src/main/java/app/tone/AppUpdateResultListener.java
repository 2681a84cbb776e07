package app.tone;

import android.content.IntentSender;

import com.cyveria.soundgenerator.sounddecibel.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

/**
 * Handles an app update info result; index 0 checks an update in progress and any other index
 * checks whether to start one.
 */
public final class AppUpdateResultListener implements OnSuccessListener {
    public final int index;
    public final MainActivity activity;

    public AppUpdateResultListener(MainActivity mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        int which = index;
        MainActivity mainActivity = activity;
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        switch (which) {
            case 0: {
                int requestCode = MainActivity.NO_FLAGS;
                mainActivity.getClass();
                // Only install status 11 finishes the pending update.
                if (appUpdateInfo.installStatus() == 11) {
                    mainActivity.mAppManager.completeUpdate();
                    return;
                }
                return;
            }
            default: {
                int requestCode = MainActivity.NO_FLAGS;
                mainActivity.getClass();
                // Only update availability 2 leads on to the update flow.
                if (appUpdateInfo.updateAvailability() == 2) {
                    // AppUpdateOptions.defaultOptions(1) asks for update type 1 (immediate) and does
                    // not allow asset pack deletion.
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
                        try {
                            AppUpdateOptions options = AppUpdateOptions.defaultOptions(1);
                            // The library starts the flow at most once for this info object, even
                            // if the result arrives twice.
                            mainActivity.mAppManager.startUpdateFlowForResult(appUpdateInfo, mainActivity, options, 11);
                        } catch (IntentSender.SendIntentException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
                return;
            }
        }
    }
}
