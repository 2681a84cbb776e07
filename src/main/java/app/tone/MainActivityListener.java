/*
 * Receives install-state updates from the Play in-app update library for the main activity. Every
 * update is ignored, because onStateUpdate has an empty body and the stored activity is never
 * read.
 */
package app.tone;

import com.cyveria.soundgenerator.sounddecibel.MainActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class MainActivityListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public MainActivityListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
    }
}
