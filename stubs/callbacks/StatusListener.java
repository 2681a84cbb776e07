// Stand-in for UMP's OnConsentInfoUpdateFailureListener: hears a consent update or form that failed.
package callbacks;

import consent.FormError;

public interface StatusListener {
    void onFailure(FormError error);
}
