// Stand-in for AndroidX's window insets internals: insets per type mask.
package insets;

import java.util.HashMap;

import graphics.InsetValues;

public class WindowInsetsImpl {
    public final HashMap<Integer, InsetValues> byType = new HashMap<>();

    public InsetValues getInsets(int typeMask) {
        InsetValues values = byType.get(typeMask);
        return values == null ? new InsetValues() : values;
    }
}
