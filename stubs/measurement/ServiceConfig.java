// Stand-in for Firebase Analytics' measurement per-app service config.
package measurement;

public final class ServiceConfig {
}
