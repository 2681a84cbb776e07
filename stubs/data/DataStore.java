// Stand-in for a data store: keeps its context and configuration.
package data;

import android.content.Context;

public class DataStore {
    public final Context context;
    public final DataConfig config;

    public DataStore(Context context, DataConfig config) {
        this.context = context;
        this.config = config;
    }
}
