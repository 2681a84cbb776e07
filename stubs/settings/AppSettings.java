// Stand-in for Crashlytics' app settings.
package settings;

public class AppSettings {
}
