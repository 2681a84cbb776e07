// Stand-in for Firebase's ZombieEventManager: the live registrations, dropped once they are done.
package core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RegistrationStore {
    public static final RegistrationStore instance = new RegistrationStore();

    public final Map<Registration, List<Registration>> registrations = new HashMap<>();

    public final void remove(Registration registration) {
        synchronized (registrations) {
            registration.zombied.set(true);
            registrations.values().forEach(list -> list.remove(registration));
            registrations.values().removeIf(List::isEmpty);
        }
    }
}
