// Stand-in for Firebase Analytics' measurement app identity: the app a config belongs to.
package measurement;

public final class AppIdentity {
}
