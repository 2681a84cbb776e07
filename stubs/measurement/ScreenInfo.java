// Stand-in for Firebase Analytics' measurement screen info: the current screen.
package measurement;

public final class ScreenInfo {
    public long screenId;
    public String screenName;
    public String screenClass;
}
