// Stand-in for AndroidX's WindowInsetsCompat: the insets the sheet's listener reads.
package insets;

public class WindowInsetsHolder {
    public final WindowInsetsImpl impl = new WindowInsetsImpl();

    public final int systemWindowInsetBottom() {
        return impl.getInsets(7).bottom;
    }
}
