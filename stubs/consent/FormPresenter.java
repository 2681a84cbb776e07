// Stand-in for UMP's consent form presenter: shows its loaded form, which gives consent.
package consent;

import callbacks.StatusListener;

public class FormPresenter {
    public final LoadedForm form;

    public FormPresenter(LoadedForm form) {
        this.form = form;
    }

    // No form UI here: the form counts as answered and dismissed at once.
    public final void show(DismissListener onDismissed, StatusListener onFailure) {
        form.loader.formsShown++;
        form.loader.cachedForm.set(null);
        onDismissed.onConsentFormDismissed(null);
    }
}
