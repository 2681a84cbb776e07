// Stand-in for Crashlytics' analytics event receiver.
package events;

import android.os.Bundle;

public interface EventReceiver {
    void onEvent(Bundle params, String name);
}
