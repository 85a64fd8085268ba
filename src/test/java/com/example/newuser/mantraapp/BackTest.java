/*
 * Drives the back key through MainActivity under Robolectric and checks what follows. With ads on,
 * the interstitial stub shows or fails to show, the ad reference is cleared and the exit dialog
 * appears. With ads switched off through the "payment" preferences, only the dialog appears. The
 * launch and idle helpers are shared from MainActivityTest.
 */
package com.example.newuser.mantraapp;

import static com.example.newuser.mantraapp.MainActivityTest.idle;
import static com.example.newuser.mantraapp.MainActivityTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Back, pressed as a user presses it: the interstitial while ads are on, then the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class BackTest {

    /**
     * Sends a down and then an up, so the key reaches the activity's back handling as a real key
     * press would; idle then runs the ad callbacks the stub posted. Fails unless the latest dialog
     * is showing with the exit question.
     */
    private static AlertDialog pressBack(MainActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("You really want to Exit?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    /**
     * True if the log under tag TAG holds the shown message, which these tests take as proof that
     * the ad appeared.
     */
    private static boolean adShown() {
        return ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.equals("The ad was shown."));
    }

    @Test
    public void withAdsOnBackShowsTheAdThenTheDialogWhoseNoOnlyCloses() {
        MainActivity activity = launch();
        assertNotNull(activity.mInterstitialAd);
        AlertDialog dialog = pressBack(activity);
        assertTrue(adShown());
        assertNull(activity.mInterstitialAd);

        // No only dismisses: the dialog closes and the activity keeps running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withAdsOnBackOpensTheDialogWhenTheAdFailsToShow() {
        MainActivity activity = launch();
        // The stub's next show reports a failure instead of shown and dismissed, yet the dialog
        // must still appear and the ad reference must still be cleared.
        InterstitialAd.failNextShowForTest();
        pressBack(activity);
        assertFalse(adShown());
        assertNull(activity.mInterstitialAd);
    }

    @Test
    public void withAdsOffBackOpensTheDialogWhoseYesFinishes() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes the flag before launch reads it, so the activity starts with ads off and
        // loads no interstitial.
        context.getSharedPreferences("payment", Context.MODE_PRIVATE).edit().putBoolean("check", false).commit();
        MainActivity activity = launch();
        assertNull(activity.mInterstitialAd);
        AlertDialog dialog = pressBack(activity);
        assertFalse(adShown());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
