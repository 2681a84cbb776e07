/*
 * Tests Dispatcher's availability cache against a stubbed secondary checker. The stub records each
 * minimum APK version it is asked about and returns 2 from 300 up and 0 below. The list of
 * versions actually asked shows which calls were answered from the cache.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import availability.AvailabilityBase;

import client.ApiFeature;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatcherTest {
    // Only a cached success for a higher version answers for a lower one; a cached failure does not.
    @Test
    public void availabilityCacheAnswersFromHigherSuccessOnly() {
        Context context = RuntimeEnvironment.getApplication();
        List<Integer> asked = new ArrayList<>();
        Dispatcher cache = new Dispatcher();
        // Replaces the real checker, so every uncached request lands in the asked list.
        cache.secondary = new AvailabilityBase() {
            @Override
            public int checkAvailability(Context context, int minApkVersion) {
                asked.add(minApkVersion);
                return minApkVersion >= 300 ? 2 : 0;
            }
        };
        assertEquals(0, cache.getClientAvailability(context, new ApiFeature(200)));
        // 100 is below the cached 0 for 200, so the answer comes from the cache and the stub is
        // not asked.
        assertEquals(0, cache.getClientAvailability(context, new ApiFeature(100)));
        assertEquals(2, cache.getClientAvailability(context, new ApiFeature(400)));
        // A repeat of the same version is answered from its own entry, even though that entry
        // holds 2.
        assertEquals(2, cache.getClientAvailability(context, new ApiFeature(400)));
        // 250 is below 400, but 400's cached 2 does not answer for it, so the stub is asked and
        // returns 0.
        assertEquals(0, cache.getClientAvailability(context, new ApiFeature(250)));
        // Only the three uncached calls reached the stub, in call order.
        assertEquals(List.of(200, 400, 250), asked);
    }
}
