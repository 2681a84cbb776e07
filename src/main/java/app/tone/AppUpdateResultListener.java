package app.tone;

import android.content.IntentSender;

import com.cyveria.soundgenerator.sounddecibel.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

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
                // Only a downloaded update is completed.
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    mainActivity.mAppManager.completeUpdate();
                    return;
                }
                return;
            }
            default: {
                // Only an available update leads on to the update flow.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // The default options ask for an immediate update and do not allow asset pack
                    // deletion.
                    if (appUpdateInfo.isUpdateTypeAllowed(
                            AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
                        try {
                            AppUpdateOptions options =
                                    AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE);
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
