package dialogs;

import android.content.Context;
import android.content.DialogInterface;

/**
 * What the notices dialog shows and whom it tells when it closes; the listeners share it.
 */
public final class HtmlDialog {
    public final Context context;
    public final String content;
    public final String title;
    public final String closeText;
    // Theme and divider colour 0 keep the platform's own.
    public final int themeResourceId;
    public final int dividerColor;
    /**
     * Left null until a caller sets it; until then, dismissal reaches no one.
     */
    public DialogInterface.OnDismissListener onDismissListener;

    public HtmlDialog(Context context, String content, String title, String closeText, int themeResourceId, int dividerColor) {
        this.context = context;
        this.content = content;
        this.title = title;
        this.closeText = closeText;
        // Zero leaves the platform's theme in place.
        this.themeResourceId = themeResourceId;
        this.dividerColor = dividerColor;
    }
}
