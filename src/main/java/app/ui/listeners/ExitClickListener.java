/*
 * Handles the exit screen's buttons, with the action fixed at construction: 0 closes the app's
 * activities, 1 closes only the exit screen, and any other value opens the app's store page.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class ExitClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final com.cyveria.soundgenerator.sounddecibel.AdsIntegration.ExitScreen exitScreen;

    public ExitClickListener(com.cyveria.soundgenerator.sounddecibel.AdsIntegration.ExitScreen exitScreen, int action) {
        this.action = action;
        this.exitScreen = exitScreen;
    }

    @Override
    public final void onClick(View view) {
        com.cyveria.soundgenerator.sounddecibel.AdsIntegration.ExitScreen exitScreen = this.exitScreen;
        switch (this.action) {
            case 0:
                // finishAffinity also finishes the activities beneath this one that share its
                // affinity, so the user leaves the app instead of going back.
                exitScreen.finishAffinity();
                return;
            case 1:
                exitScreen.finish();
                return;
            default:
                try {
                    // The market scheme is tried first, and the web URL is the fallback when no
                    // app handles it.
                    Uri uri = Uri.parse("market://details?id=" + exitScreen.getPackageName());
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.addFlags(1208483840);
                    exitScreen.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    exitScreen.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + exitScreen.getPackageName())));
                    return;
                }
        }
    }
}
