// Stand-in for a dependency module that provides the application context.
package data;

import android.content.Context;

import provide.Provider;

public class AppModule implements Provider {
    public final AppModule app = this;
    public Context context;

    @Override
    public final Object get() {
        return context;
    }
}
