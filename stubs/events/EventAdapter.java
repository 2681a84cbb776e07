// Stand-in for Firebase's ValueEventRegistration: kind 4 is a single-value listener.
package events;

import core.Registration;
import core.RegistrationStore;
import database.DataListener;
import database.Snapshot;
import dbquery.QueryBase;

public final class EventAdapter {
    public final QueryBase query;
    public final DataListener listener;
    public final int kind;

    public EventAdapter(QueryBase query, DataListener listener, int kind) {
        this.query = query;
        this.listener = listener;
        this.kind = kind;
    }

    public final void onData(Registration registration, Snapshot snapshot) {
        // A single-value listener is dropped before its one delivery.
        if (kind == 4) {
            RegistrationStore.instance.remove(registration);
        }
        listener.onDataReceived(snapshot);
    }
}
