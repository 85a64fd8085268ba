// A plain stand-in for the ad service, which these machines cannot reach.
// An ad loads for any non-empty ad unit id; it has nothing to show, so show() reports it shown and
// then dismissed at once, unless a test's own call makes the next show fail. Every callback comes
// later, on the main thread.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {

    private static boolean nextShowFails;

    private FullScreenContentCallback mCallback;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            final InterstitialAdLoadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(adUnitId)) {
            main.post(() -> callback.onAdFailedToLoad(new LoadAdError("No ad unit id")));
        } else {
            main.post(() -> callback.onAdLoaded(new InterstitialAd()));
        }
    }

    /** For tests only: the next show reports that the ad failed to show. */
    public static void failNextShowForTest() {
        nextShowFails = true;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        mCallback = callback;
    }

    public void show(Activity activity) {
        final FullScreenContentCallback callback = mCallback;
        final boolean fails = nextShowFails;
        nextShowFails = false;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (fails) {
                    callback.onAdFailedToShowFullScreenContent(new AdError("The ad could not be shown"));
                    return;
                }
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            });
        }
    }
}
