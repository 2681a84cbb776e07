/*
 * Robolectric tests for PurchaseActivity: the free path, purchase results delivered through the
 * billing client, and how premium changes the screen. Premium is read through AppUtils.isPremium
 * or straight from the isPremium_const preferences, the same store. Purchases are built from JSON
 * and passed to the billing client with a response code, the way the store's purchase listener
 * would get them.
 */
package com.cyveria.soundgenerator.sounddecibel.AdsIntegration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.android.billingclient.api.Purchase;
import com.cyveria.soundgenerator.sounddecibel.MainActivity;
import com.cyveria.soundgenerator.sounddecibel.R;

import config.AdSettings;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import tools.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {

    private static String nextScreen(PurchaseActivity activity) {
        // Removes and returns the oldest started intent, or null when no screen was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static Purchase purchase(boolean acknowledged) throws Exception {
        // purchaseState 0 with a fixed token; only the acknowledged flag changes between cases.
        return new Purchase("{\"productId\":\"com.cyveria.soundgenerator.ferocious\",\"purchaseState\":0,"
                + "\"purchaseToken\":\"token\",\"acknowledged\":" + acknowledged + "}");
    }

    @Test
    public void freeUserSeesOfferGoesOnAndLeaves() {
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        // A free user sees the banner row.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lnrBannerAds).getVisibility());

        activity.findViewById(R.id.btnGoFree).performClick();
        // Going on for free only shows a toast; it grants nothing.
        assertEquals("Please wait..", ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtils.isPremium(activity));

        activity.onBackPressed();
        // Back from the offer goes to the exit screen.
        assertEquals(ExitScreen.class.getName(), nextScreen(activity));
        activity.findViewById(R.id.btnGetStart).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(activity));
        // Get Start opens MainActivity and closes the offer.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deliveredPurchaseGrantsPremium() throws Exception {
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        AdSettings.showInterstitial = true;
        // Both flags start on, so the test can see premium switch them off.
        AdSettings.showBanner = true;
        // Cancelled, and bought but not yet acknowledged (the acknowledgement can't reach the store).
        activity.billingClient.deliverPurchases(1, null);
        activity.billingClient.deliverPurchases(0, Collections.singletonList(purchase(false)));
        assertFalse(AppUtils.isPremium(activity));

        // An OK result with an acknowledged purchase grants premium.
        activity.billingClient.deliverPurchases(0, Collections.singletonList(purchase(true)));
        assertTrue(AppUtils.isPremium(activity));
        // Premium switches off every ad flag, hides the banner row and renames the button.
        assertFalse(AdSettings.showInterstitial || AdSettings.showBanner || AdSettings.showNative);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.lnrBannerAds).getVisibility());
        assertEquals("Get Start", ((Button) activity.findViewById(R.id.btnGetStart)).getText().toString());
    }

    @Test
    public void alreadyOwnedGrantsAndPremiumReopensChanged() {
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        // Code 7 is the billing library's already-owned code: premium is granted without a
        // purchase list.
        activity.billingClient.deliverPurchases(7, null);
        assertTrue(RuntimeEnvironment.getApplication()
                .getSharedPreferences("isPremium_const", Context.MODE_PRIVATE).getBoolean("isPremium", false));

        // A screen opened later reads the stored flag on create and starts in its premium state.
        PurchaseActivity reopened = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        assertEquals(View.INVISIBLE, reopened.findViewById(R.id.lnrBannerAds).getVisibility());
        assertEquals("Get Start", ((Button) reopened.findViewById(R.id.btnGetStart)).getText().toString());
    }
}
