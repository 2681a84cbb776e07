// Stand-in for UMP's consent form manager: no form is ever loaded here.
package consent;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class FormLoader {
    public final AtomicReference<Object> cachedForm = new AtomicReference<>();
    // Builds a loaded form's component; with no form loaded it is never asked.
    public final Supplier<Object> formFactory = () -> null;
}
