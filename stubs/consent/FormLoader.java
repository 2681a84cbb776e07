// Stand-in for UMP's consent form manager: holds the form an update loads until consent is given.
package consent;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import app.core.Dispatcher;
import di.ParentComponent;
import inject.InstanceHolder;

public final class FormLoader {
    public final AtomicReference<Object> cachedForm = new AtomicReference<>();
    // Forms shown in this run: the first one's dismissal gives consent, so no update loads a form
    // after it.
    public int formsShown;
    // Hands out the builder of a loaded form's component.
    public final Supplier<Object> formFactory;

    public FormLoader(Context context) {
        formFactory = () -> {
            ParentComponent parent = new ParentComponent();
            parent.rootInstance = new InstanceHolder(context);
            return new Dispatcher(parent);
        };
    }
}
