// Stand-in for Play services' API client: the minimum Play services version it needs.
package client;

public class ApiFeature {
    public final int minApkVersion;

    public ApiFeature(int minApkVersion) {
        this.minApkVersion = minApkVersion;
    }

    public final int getMinApkVersion() {
        return minApkVersion;
    }
}
