// Stand-in for Firebase's Query listener task: kind 1 adds a registration to the repository.
package database;

import core.Registration;
import dbquery.QueryBase;

public final class RegistrationTask implements Runnable {
    public final QueryBase query;
    public final Registration registration;
    public final int kind;

    public RegistrationTask(QueryBase query, Registration registration, int kind) {
        this.query = query;
        this.registration = registration;
        this.kind = kind;
    }

    @Override
    public final void run() {
        query.repository.addRegistration(registration);
    }
}
