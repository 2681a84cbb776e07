// Stand-in for UMP's OnConsentFormDismissedListener.
package consent;

public interface DismissListener {
    void onConsentFormDismissed(FormError error);
}
