package app.tone;

import android.content.IntentSender;

import com.cyveria.soundgenerator.sounddecibel.MainActivity;

import appupdate.AppUpdateInfo;
import appupdate.AppUpdateOptions;
import tasks.TaskResultListener;

/**
 * Handles an app update info result; index 0 checks an update in progress and any other index
 * checks whether to start one.
 */
public final class AppUpdateResultListener implements TaskResultListener {
    public final int index;
    public final MainActivity activity;

    public AppUpdateResultListener(MainActivity mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override // tasks.TaskResultListener
    public final void onResult(Object obj) {
        int which = index;
        MainActivity mainActivity = activity;
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        switch (which) {
            case 0: {
                int requestCode = MainActivity.UPDATE_REQUEST_CODE;
                mainActivity.getClass();
                // Only install status 11 finishes the pending update.
                if (appUpdateInfo.installStatus == 11) {
                    mainActivity.consentManager.completeUpdate();
                    return;
                }
                return;
            }
            default: {
                int requestCode = MainActivity.UPDATE_REQUEST_CODE;
                mainActivity.getClass();
                // Only update availability 2 leads on to the update flow.
                if (appUpdateInfo.updateAvailability == 2) {
                    // Required-property check of the update options; both flags are always set
                    byte setFlags = (byte) ((byte) (0 | 1) | 2);
                    if (setFlags != 3) {
                        StringBuilder missing = new StringBuilder();
                        if ((setFlags & 1) == 0) {
                            missing.append(" appUpdateType");
                        }
                        if ((setFlags & 2) == 0) {
                            missing.append(" allowAssetPackDeletion");
                        }
                        throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
                    }
                    // AppUpdateOptions(1, false) asks for update type 1 and does not allow asset
                    // pack deletion.
                    if (appUpdateInfo.getUpdateIntent(new AppUpdateOptions(1, false)) != null) {
                        try {
                            byte optionFlags = (byte) ((byte) (0 | 1) | 2);
                            if (optionFlags != 3) {
                                StringBuilder missing = new StringBuilder();
                                if ((optionFlags & 1) == 0) {
                                    missing.append(" appUpdateType");
                                }
                                if ((optionFlags & 2) == 0) {
                                    missing.append(" allowAssetPackDeletion");
                                }
                                throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
                            }
                            AppUpdateOptions options = new AppUpdateOptions(1, false);
                            // updateFlowStarted makes the flow start at most once for this info
                            // object, even if the result arrives twice.
                            if (appUpdateInfo.getUpdateIntent(options) != null && !appUpdateInfo.updateFlowStarted) {
                                appUpdateInfo.updateFlowStarted = true;
                                // Request code 11 is used here, not UPDATE_REQUEST_CODE.
                                mainActivity.startIntentSenderForResult(appUpdateInfo.getUpdateIntent(options).getIntentSender(), 11, null, 0, 0, 0, null);
                            }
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
