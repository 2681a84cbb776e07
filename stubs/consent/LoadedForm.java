// Stand-in for UMP's loaded consent form: the module a form component is built from.
package consent;

import di.ModuleInstance;

public class LoadedForm implements ModuleInstance {
    public final FormLoader loader;

    public LoadedForm(FormLoader loader) {
        this.loader = loader;
    }
}
