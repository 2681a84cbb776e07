// Stand-in for Firebase Analytics' measurement service binder: receives the current screen.
package measurement;

import android.os.RemoteException;

public interface ScreenRemote {
    void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;
}
