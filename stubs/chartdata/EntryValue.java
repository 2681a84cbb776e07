// Stand-in for MPAndroidChart's Entry: one point of a data set.
package chartdata;

public final class EntryValue {
    public final float x;
    public final float y;

    public EntryValue(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
