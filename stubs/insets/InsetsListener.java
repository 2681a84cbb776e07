// Stand-in for AndroidX's OnApplyWindowInsetsListener: gets a view's window insets.
package insets;

import android.view.View;

public interface InsetsListener {
    WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder insets);
}
