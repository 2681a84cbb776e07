// Stand-in for Firebase Analytics' measurement consent settings: ad and analytics storage grants.
package measurement;

import android.os.Bundle;

import java.util.Objects;

public final class ConsentSettings {
    public static final ConsentSettings DEFAULT = new ConsentSettings(null, null);
    public final Boolean adStorage;
    public final Boolean analyticsStorage;

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage) {
        this.adStorage = adStorage;
        this.analyticsStorage = analyticsStorage;
    }

    public static ConsentSettings fromBundle(Bundle bundle) {
        // Reads Boolean values; Firebase's consent bundles hold "granted" or "denied" strings,
        // which this cast would reject.
        return new ConsentSettings((Boolean) bundle.get("ad_storage"), (Boolean) bundle.get("analytics_storage"));
    }

    // Unset means granted.
    public final boolean isGranted(ConsentType type) {
        Boolean value = type == ConsentType.AD_STORAGE ? adStorage : analyticsStorage;
        return value == null || value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConsentSettings && Objects.equals(adStorage, ((ConsentSettings) other).adStorage)
                && Objects.equals(analyticsStorage, ((ConsentSettings) other).analyticsStorage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(adStorage, analyticsStorage);
    }
}
