// Stand-in for UMP's component holder: the app's consent information and form loader.
package consent;

import android.content.Context;

import java.util.function.Supplier;

public final class ConsentComponents {
    private static ConsentComponents instance;

    public final Supplier<Object> consentInfo;
    public final Supplier<Object> formLoader;

    private ConsentComponents(ConsentState state, FormLoader loader) {
        consentInfo = () -> state;
        formLoader = () -> loader;
    }

    public static synchronized ConsentComponents from(Context context) {
        if (instance == null) {
            instance = new ConsentComponents(new ConsentState(), new FormLoader(context.getApplicationContext()));
        }
        return instance;
    }
}
