// Stand-in for UMP's ConsentInformation: its request state and the client that updates it.
package consent;

import exec.ConsentClient;

public final class ConsentState {
    public final Object lock = new Object();
    public boolean requestInProgress;
    public final ConsentClient client = new ConsentClient(this);
}
