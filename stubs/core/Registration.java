// Stand-in for Firebase's EventRegistration: a listener on a query target.
package core;

import java.util.concurrent.atomic.AtomicBoolean;

import events.EventAdapter;
import params.QueryTarget;

public final class Registration {
    public final Repository repository;
    public final EventAdapter listener;
    public final QueryTarget target;
    public boolean userInitiated;
    public final AtomicBoolean zombied = new AtomicBoolean(false);
    public RegistrationStore zombieListener;

    public Registration(Repository repository, EventAdapter listener, QueryTarget target) {
        this.repository = repository;
        this.listener = listener;
        this.target = target;
    }
}
