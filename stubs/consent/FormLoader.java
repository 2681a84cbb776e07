// Stand-in for UMP's consent form manager: no form is ever loaded here.
package consent;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import app.core.Dispatcher;
import di.ParentComponent;
import inject.InstanceHolder;

public final class FormLoader {
    public final AtomicReference<Object> cachedForm = new AtomicReference<>();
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
