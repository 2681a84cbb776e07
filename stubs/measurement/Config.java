// Stand-in for Firebase Analytics' measurement config: flags and defaults, none set here.
package measurement;

public final class Config {
    public Object owner;
    public AppIdentity appIdentity;

    public final long getVersion() {
        return 0L;
    }

    public final String getSystemProperty(String key) {
        return "";
    }

    public final Boolean getBooleanFlag(String key) {
        return null;
    }

    public final boolean hasDeferredCollectionDefault() {
        return false;
    }

    public final boolean isFlagEnabled(String appId, Flags flag) {
        return false;
    }

    public final boolean skipsComponentCheck() {
        return false;
    }
}
