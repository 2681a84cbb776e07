// Stand-in for Crashlytics' app settings: what arrives at startup.
package settings;

public class AppSettings {
}
