// Stand-in for UMP's form presenter factory: builds the presenter of the loaded consent form.
package factory;

import consent.FormPresenter;
import consent.LoadedForm;

import di.ObjectProvider;
import di.ProviderLink;

import inject.InstanceHolder;

public final class ServiceFactory implements ObjectProvider {
    public final InstanceHolder module;

    public ServiceFactory(InstanceHolder root, ObjectProvider cache, ObjectProvider cached, ObjectProvider shared,
            InstanceHolder module, ProviderLink link) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new FormPresenter((LoadedForm) module.get());
    }
}
