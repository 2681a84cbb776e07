// Stand-in for UMP's OnConsentInfoUpdateSuccessListener.
package consent;

public interface SuccessListener {
    void onConsentInfoUpdateSuccess();
}
