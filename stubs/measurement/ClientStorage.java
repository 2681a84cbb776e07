// Stand-in for Firebase Analytics' measurement client storage: the first run time.
package measurement;

import com.google.android.gms.internal.ads.SI;

public final class ClientStorage extends Component {
    public SI firstRunTime;

    public ClientStorage(Object owner) {
        super(owner);
    }
}
