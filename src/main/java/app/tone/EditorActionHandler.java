/*
 * Handles editor actions for several text inputs, with kind choosing the behaviour. Kinds 0 and 1
 * move focus along the sweep form fields, kind 2 dismisses the keyboard from the duration field,
 * and any other kind resubmits a SearchView query. For kinds 0 to 2 the target must be a
 * SweepGeneratorActivity, and for any other kind a SearchView, or the cast throws.
 */
package app.tone;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.textfield.TextInputEditText;
import com.cyveria.soundgenerator.sounddecibel.SweepGeneratorActivity;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public EditorActionHandler(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = this.kind;
        boolean z = false;
        KeyEvent.Callback callback = this.target;
        switch (i2) {
            case 0:
                // On action id 5, focus moves to the end-frequency field with the cursor after its
                // last character. Any other action returns false, leaving it to default handling.
                if (i == 5) {
                    SweepGeneratorActivity sweepGeneratorActivity = (SweepGeneratorActivity) callback;
                    sweepGeneratorActivity.endFrequencyInput.requestFocus();
                    TextInputEditText textInputEditText = sweepGeneratorActivity.endFrequencyInput;
                    textInputEditText.setSelection(textInputEditText.getText().length());
                    return true;
                }
                return false;
            case 1:
                if (i == 5) {
                    SweepGeneratorActivity sweepGeneratorActivity2 = (SweepGeneratorActivity) callback;
                    sweepGeneratorActivity2.durationInput.requestFocus();
                    TextInputEditText textInputEditText2 = sweepGeneratorActivity2.durationInput;
                    textInputEditText2.setSelection(textInputEditText2.getText().length());
                    return true;
                }
                return false;
            case 2:
                ((SweepGeneratorActivity) callback).durationInput.clearFocus();
                if (i == 6 || i == 0x40000000) {
                    ((InputMethodManager) textView.getContext().getSystemService("input_method")).hideSoftInputFromWindow(textView.getWindowToken(), 0);
                    z = true;
                }
                return z;
            default:
                ((SearchView) callback).setQuery(((SearchView) callback).getQuery(), true);
                return true;
        }
    }
}
