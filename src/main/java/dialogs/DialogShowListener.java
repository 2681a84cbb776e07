/*
 * Colours the title divider once the dialog is shown, when its views exist to be found.
 */
package dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * Tints the shown dialog's title divider when a colour was given.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final HtmlDialog holder;
    public final AlertDialog dialog;

    public DialogShowListener(HtmlDialog holder, AlertDialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        if (this.holder.dividerColor != 0) {
            // The divider is found by its name in the platform's resources.
            int id = this.dialog.getContext().getResources().getIdentifier("titleDivider", "id", "android");
            View divider = this.dialog.findViewById(id);
            // Themes without that divider give no view here, so nothing is tinted.
            if (divider != null) {
                divider.setBackgroundColor(this.holder.dividerColor);
            }
        }
    }
}
