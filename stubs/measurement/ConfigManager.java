// Stand-in for Firebase Analytics' measurement config manager: the app's ids.
package measurement;

public final class ConfigManager extends Component {
    public final Object options;
    public String appPackage;
    public String gmpAppId;
    public String adMobAppId;
    public String trackedId;

    public ConfigManager(Object owner, Object options) {
        super(owner);
        this.options = options;
    }

    public final String getAppPackage() {
        return appPackage;
    }

    public final String getGmpAppId() {
        return gmpAppId;
    }

    public final void onTrackedIdChanged() {
    }
}
