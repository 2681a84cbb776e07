// Stand-in for Firebase Analytics' measurement feature flags.
package measurement;

public enum Flags {
    REMOTE_CONFIG_CHECK
}
