// Stand-in for AndroidX's window insets internals: no insets for any type here.
package insets;

import graphics.InsetValues;

public class WindowInsetsImpl {
    public final InsetValues getInsets(int typeMask) {
        return new InsetValues();
    }
}
