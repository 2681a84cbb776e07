// Stand-in for Firebase Analytics' measurement stored string.
package measurement;

public final class StringStorage {
    public String value;

    public final String get() {
        return value;
    }

    public final void set(String value) {
        this.value = value;
    }
}
