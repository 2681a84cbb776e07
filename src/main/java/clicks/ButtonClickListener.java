/*
 * Dismisses the dialog whose button was tapped; only kind 3 acts, whichever button it was.
 */
package clicks;

import android.content.DialogInterface;

import dialogs.HtmlDialog;

/**
 * Dialog button handler; kind 3 is the notices dialog's close button.
 */
public final class ButtonClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final HtmlDialog holder;

    public ButtonClickListener(int kind, HtmlDialog holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any other kind leaves the dialog open, so its button does nothing here.
        if (this.kind == 3) {
            dialog.dismiss();
        }
    }
}
