// Stand-in for a listener registry: its lock and registered task sources.
package provide;

import java.util.ArrayList;

public class ListenerRegistry {
    public final Object lock = new Object();
    public final ArrayList listeners = new ArrayList();
}
