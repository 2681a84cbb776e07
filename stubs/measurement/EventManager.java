// Stand-in for Firebase Analytics' measurement event manager: consent, collection state and the event interceptor.
package measurement;

import app.core.Dispatcher;

import common.EventTaskHolder;

import java.util.concurrent.atomic.AtomicReference;

public final class EventManager extends Component {
    public final EventTaskHolder taskHolder = new EventTaskHolder();
    public final AtomicReference<String> instanceId = new AtomicReference<>();
    public Dispatcher eventInterceptor;
    public ConsentSettings consent = ConsentSettings.DEFAULT;
    public int consentSource;
    public boolean collectionEnabled;
    public Boolean measurementEnabled;

    public EventManager(Object owner) {
        super(owner);
    }

    public final void applyConsent(ConsentSettings settings, int source, long time) {
        consent = settings;
        consentSource = source;
    }

    public final void setConsent(ConsentSettings settings) {
        consent = settings;
    }

    public final void enableCollection() {
        collectionEnabled = true;
    }

    public final void setMeasurementEnabled(Boolean enabled, boolean persist) {
        measurementEnabled = enabled;
    }
}
