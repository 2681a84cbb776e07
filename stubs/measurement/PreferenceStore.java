// Stand-in for Firebase Analytics' measurement preference store: stored consent, ids and startup state.
package measurement;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.internal.ads.SI;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PreferenceStore extends Component {
    public SharedPreferences cachedPreferences;
    public SI firstOpenTime;
    public final AtomicReference<Object> deferredStore = new AtomicReference<>();
    public final StringStorage instanceIdStore = new StringStorage();
    public final StringStorage rolloutStore = new StringStorage();
    public final AtomicBoolean startupFlag = new AtomicBoolean();
    public final BundleStore consentBundleStore = new BundleStore();
    public boolean deferredCollection;

    public PreferenceStore(Object owner) {
        super(owner);
    }

    public final SharedPreferences getPreferences() {
        return cachedPreferences;
    }

    /**
     * Always the default in this stub, ignoring anything stored; Firebase Analytics reads back the
     * consent it last stored in its preferences.
     */
    public final ConsentSettings getConsentSettings() {
        return ConsentSettings.DEFAULT;
    }

    public final boolean isConsentSourceAllowed(int source) {
        return true;
    }

    public final void setDeferredCollection(boolean deferred) {
        deferredCollection = deferred;
    }

    public static final class BundleStore {
        public Bundle bundle;

        public final Bundle getBundle() {
            return bundle;
        }
    }
}
