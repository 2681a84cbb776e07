package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import availability.AvailabilityBase;

import client.ApiFeature;

import consent.FormPresenter;
import consent.LoadedForm;

import di.ParentComponent;

import inject.InstanceHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.ComponentImpl;

@RunWith(RobolectricTestRunner.class)
public class DispatcherTest {
    // The splash's consent path: the builder needs the loaded form, then the component hands out its presenter.
    @Test
    public void componentBuilderHandsOutThePresenterOfTheLoadedForm() {
        ParentComponent parent = new ParentComponent();
        parent.rootInstance = new InstanceHolder(RuntimeEnvironment.getApplication());
        Dispatcher builder = new Dispatcher(parent);
        assertThrows(IllegalStateException.class, builder::build);

        LoadedForm form = new LoadedForm();
        builder.secondary = form;
        ComponentImpl component = builder.build();
        FormPresenter presenter = (FormPresenter) component.delegateProvider.get();
        assertSame(form, presenter.form);
    }

    // Only a cached success for a higher version answers for a lower one; a cached failure does not.
    @Test
    public void availabilityCacheAnswersFromHigherSuccessOnly() {
        Context context = RuntimeEnvironment.getApplication();
        List<Integer> asked = new ArrayList<>();
        Dispatcher cache = new Dispatcher();
        cache.secondary = new AvailabilityBase() {
            @Override
            public int checkAvailability(Context context, int minApkVersion) {
                asked.add(minApkVersion);
                return minApkVersion >= 300 ? 2 : 0;
            }
        };
        assertEquals(0, cache.getClientAvailability(context, new ApiFeature(200)));
        assertEquals(0, cache.getClientAvailability(context, new ApiFeature(100)));
        assertEquals(2, cache.getClientAvailability(context, new ApiFeature(400)));
        assertEquals(2, cache.getClientAvailability(context, new ApiFeature(400)));
        assertEquals(0, cache.getClientAvailability(context, new ApiFeature(250)));
        assertEquals(List.of(200, 400, 250), asked);
    }
}
