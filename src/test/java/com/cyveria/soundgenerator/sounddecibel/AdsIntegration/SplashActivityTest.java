/*
 * Drives SplashActivity from the launcher intent and checks where it goes and what it writes.
 * setUp seeds an in-memory realtime database with two app entries under FerociousTech and resets
 * the consent form loader and the static AdSettings fields. With a network, the splash copies the
 * meter entry's ad settings into AdSettings, adds one to its installCount and shows the consent
 * form once. It then opens PurchaseActivity, or MainActivity for a premium user.
 */
package com.cyveria.soundgenerator.sounddecibel.AdsIntegration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.core.Dispatcher;

import com.cyveria.soundgenerator.sounddecibel.MainActivity;

import java.util.HashMap;
import java.util.Map;

import config.AdSettings;
import config.AppInstance;
import consent.ConsentComponents;
import consent.FormLoader;
import database.DatabaseRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Application context shared by setup, launch and the checks.
     */
    private Context context;
    /**
     * The map stored in the database, kept so installCount can be read after a launch.
     */
    private Map<String, Object> apps;
    /**
     * The consent form loader, so tests can count the forms it showed.
     */
    private FormLoader forms;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // AdSettings fields are static, so each test starts with every ad off.
        AdSettings.showBanner = AdSettings.showInterstitial = AdSettings.showNative = false;
        AdSettings.interstitialCount = 0;
        // Set to 2 so a test can see the splash reset it to 0.
        AdSettings.interstitialShownCount = 2;
        apps = new HashMap<>();
        // A control entry: it must keep its installCount of 7.
        apps.put("other", entry("ToneGenerator", 7L, false));
        apps.put("meter", entry("SoundMeter", 41L, true));
        AppInstance app = AppInstance.getInstance();
        // The registry is keyed by the database URL built from the project id; the repository's
        // root map is the data the splash reads and writes.
        Map<String, Object> root = ((DatabaseRegistry) app.components.get(DatabaseRegistry.class))
                .get("https://" + app.options.projectId + "-default-rtdb.firebaseio.com").repository.root;
        // Cleared so data left by an earlier test cannot leak in.
        root.clear();
        root.put("FerociousTech", apps);
        // A user who has not given consent yet.
        forms = (FormLoader) ConsentComponents.from(context).formLoader.get();
        forms.formsShown = 0;
    }

    private static Map<String, Object> entry(String appName, long installCount, boolean ads) {
        // Both entries share interstitialCount 3 and showInterstitial false; only appName,
        // installCount and the banner and native flags differ.
        Map<String, Object> entry = new HashMap<>();
        entry.put("appName", appName);
        entry.put("installCount", installCount);
        entry.put("interstitialCount", 3L);
        entry.put("showBanner", ads);
        entry.put("showNative", ads);
        entry.put("showInterstitial", false);
        return entry;
    }

    // Starts the app as the launcher does and returns the screen the splash moved on to.
    private Intent launch() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The manifest's launcher activity must be the splash.
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Runs the posted work, such as database callbacks, the consent step and the next start,
        // before checking.
        shadowOf(Looper.getMainLooper()).idle();
        // The splash finishes once it has started the next screen.
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    private long installCount(String key) {
        // Reads back from the same map object the database holds.
        return (Long) ((Map<String, Object>) apps.get(key)).get("installCount");
    }

    // The consent form Dispatcher builds shows once; the second launch's update loads none.
    @Test
    public void firstLaunchShowsConsentTakesTheAppsFlagsAndCountsTheInstallOnce() {
        // Building a form from the factory before any launch fails with IllegalStateException.
        assertThrows(IllegalStateException.class, ((Dispatcher) forms.formFactory.get())::build);
        assertEquals(PurchaseActivity.class.getName(), launch().getComponent().getClassName());
        assertEquals(1, forms.formsShown);
        assertTrue(AdSettings.showBanner);
        assertTrue(AdSettings.showNative);
        // Traced: the meter entry gives interstitialCount 3 and sets banner and native on; the
        // shown count drops from 2 to 0 and installs go from 41 to 42.
        assertEquals(3, AdSettings.interstitialCount);
        assertEquals(0, AdSettings.interstitialShownCount);
        assertEquals(42L, installCount("meter"));
        assertEquals(7L, installCount("other"));

        assertEquals(PurchaseActivity.class.getName(), launch().getComponent().getClassName());
        // The second launch does not count again: the count stays at 42 and no new form appears.
        assertEquals(42L, installCount("meter"));
        assertEquals(1, forms.formsShown);
    }

    @Test
    public void withoutNetworkItGoesStraightOn() {
        // With no active network the splash goes on without reading or updating the database.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(PurchaseActivity.class.getName(), launch().getComponent().getClassName());
        assertFalse(AdSettings.showBanner);
        // The flags stay off and the count stays at 41.
        assertEquals(41L, installCount("meter"));
    }

    @Test
    public void premiumUserGoesHomeWithAdsOff() {
        // commit() writes synchronously, so the flag is in place before the launch.
        context.getSharedPreferences("isPremium_const", Context.MODE_PRIVATE).edit().putBoolean("isPremium", true).commit();
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
        assertFalse(AdSettings.showBanner);
        assertFalse(AdSettings.showNative);
        // A premium launch still counts the install but leaves the ads off.
        assertEquals(42L, installCount("meter"));
    }
}
