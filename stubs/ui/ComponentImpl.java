// Stand-in for UMP's form component: what Dispatcher.build() wires; delegateProvider hands out the presenter.
package ui;

import di.DelegateProvider;
import di.ObjectProvider;
import di.ProviderBundle;
import di.ProviderLink;

import inject.InstanceHolder;

public final class ComponentImpl {
    public ComponentImpl self;
    public Object parent;
    public ObjectProvider provider;
    public InstanceHolder instance;
    public DelegateProvider delegateProvider;
    public ProviderBundle providerBundle;
    public ProviderLink providerLink;
}
