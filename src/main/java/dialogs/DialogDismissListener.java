package dialogs;

import android.content.DialogInterface;

/**
 * Hands the dialog's dismissal on to the listener its holder keeps.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final HtmlDialog holder;

    public DialogDismissListener(HtmlDialog holder) {
        this.holder = holder;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The listener may be set after the dialog is built, so it is read at dismissal.
        if (this.holder.onDismissListener != null) {
            this.holder.onDismissListener.onDismiss(dialogInterface);
        }
    }
}
