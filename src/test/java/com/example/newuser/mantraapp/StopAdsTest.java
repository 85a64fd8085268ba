/*
 * Taps the stop-ads view and checks where the ads flag ends up: in the stored "check" preference,
 * in the static MainActivity.check, and in whether the activity finishes. The billing stub decides
 * each flow's outcome. Its ownership set is static and shared by every client, so each test resets
 * it first.
 */
package com.example.newuser.mantraapp;

import static com.example.newuser.mantraapp.MainActivityTest.idle;
import static com.example.newuser.mantraapp.MainActivityTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.BillingClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stop-ads icon, tapped as a user taps it, against the stand-in store. */
@RunWith(RobolectricTestRunner.class)
public class StopAdsTest {

    @Before
    public void storeHasNoPurchase() {
        BillingClient.setOwnedForTest(MainActivity.ITEM_SKU, false);
    }

    private static boolean storedCheck(MainActivity activity) {
        // Defaults to true, so a missing key reads as ads on.
        return activity.getSharedPreferences("payment", Context.MODE_PRIVATE).getBoolean("check", true);
    }

    private static void tapStopAds(MainActivity activity) {
        activity.findViewById(R.id.stop_ads).performClick();
        idle();
    }

    @Test
    public void unpaidFlowLeavesAdsOn() {
        MainActivity activity = launch();
        tapStopAds(activity);
        assertTrue(storedCheck(activity));
        assertTrue(MainActivity.check);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void paidFlowTurnsAdsOffRestartsAndConsumes() {
        MainActivity activity = launch();
        BillingClient.payNextFlowForTest();
        tapStopAds(activity);
        assertFalse(storedCheck(activity));
        assertFalse(MainActivity.check);
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertTrue(restart.filterEquals(activity.getIntent()));
        assertFalse(BillingClient.isOwned(MainActivity.ITEM_SKU));
    }

    @Test
    public void alreadyOwnedTurnsAdsOff() {
        BillingClient.setOwnedForTest(MainActivity.ITEM_SKU, true);
        MainActivity activity = launch();
        tapStopAds(activity);
        assertFalse(storedCheck(activity));
        assertFalse(activity.isFinishing());
    }
}
