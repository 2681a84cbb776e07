// Stand-in for UMP's parent component: the shared objects a form component is built on.
package di;

import inject.InstanceHolder;

public class ParentComponent {
    public InstanceHolder rootInstance;
    public ObjectProvider storeProvider;
    public ObjectProvider sharedProvider;
    public ObjectProvider cacheProvider;
    public ComponentConfig configuration;
}
