// Stand-in for AndroidX's WindowInsetsCompat as the sheet's insets listener reads it.
package insets;

public class WindowInsetsHolder {
    public final WindowInsetsImpl impl = new WindowInsetsImpl();

    public int systemWindowInsetBottom() {
        return impl.getInsets(7).bottom;
    }
}
