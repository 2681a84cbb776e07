// Stand-in for Firebase Analytics' network check: no connection here.
package analytics;

public class NetworkChecker {
    public final boolean isConnected() {
        return false;
    }
}
