// Stand-in for UMP's consent form presenter: shows the loaded form it was built for.
package consent;

public class FormPresenter {
    public final LoadedForm form;

    public FormPresenter(LoadedForm form) {
        this.form = form;
    }
}
