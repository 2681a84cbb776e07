// Stand-in for UMP's consent-info client: runs update requests on its executor.
package exec;

import java.util.concurrent.Executor;

import consent.ConsentState;

public final class ConsentClient {
    public final ConsentState state;
    // No server to wait for here, so requests run at once.
    public final Executor executor = Runnable::run;

    public ConsentClient(ConsentState state) {
        this.state = state;
    }
}
