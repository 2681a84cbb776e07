// Stand-in for UMP's request runnable (kind 3): the consent-info update succeeds on the main thread
// and, until consent is given, loads a consent form.
package runners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import callbacks.StatusListener;
import consent.ConsentComponents;
import consent.FormLoader;
import consent.LoadedForm;
import consent.SuccessListener;
import exec.ConsentClient;
import request.ConsentParams;

public final class DispatchRunnable implements Runnable {
    public final ConsentClient client;
    public final Activity activity;
    public final ConsentParams params;
    public final SuccessListener onSuccess;
    // Never called: the update does not fail here.
    public final StatusListener onFailure;
    public final int kind;

    public DispatchRunnable(ConsentClient client, Activity activity, ConsentParams params, SuccessListener onSuccess,
            StatusListener onFailure, int kind) {
        this.client = client;
        this.activity = activity;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.kind = kind;
    }

    @Override
    public final void run() {
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (client.state.lock) {
                client.state.requestInProgress = false;
            }
            FormLoader loader = (FormLoader) ConsentComponents.from(activity).formLoader.get();
            if (loader.formsShown == 0) {
                loader.cachedForm.set(new LoadedForm(loader));
            }
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }
}
