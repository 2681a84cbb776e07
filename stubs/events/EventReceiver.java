// Stand-in for Crashlytics' analytics event receiver: gets an event's name and params.
package events;

import android.os.Bundle;

public interface EventReceiver {
    void onEvent(Bundle params, String name);
}
