// Stand-in for UMP's OnConsentFormDismissedListener: hears the form close.
package consent;

public interface DismissListener {
    void onConsentFormDismissed(FormError error);
}
