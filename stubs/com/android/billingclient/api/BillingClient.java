// A plain stand-in for the app store's billing service, which these machines cannot reach.
// One store for every client: it answers unpaid (a flow ends USER_CANCELED) unless a test's own call
// says otherwise, and every answer comes later, on the main thread, as the real service's do.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    private static boolean nextFlowPays;
    private static final Set<String> owned = new HashSet<>();
    private static final Map<String, String> skuOfToken = new HashMap<>();

    /** For tests only: the next billing flow is paid. */
    public static void payNextFlowForTest() {
        nextFlowPays = true;
    }

    /** For tests only: sets whether the store counts the product as owned. */
    public static void setOwnedForTest(String sku, boolean isOwned) {
        if (isOwned) owned.add(sku); else owned.remove(sku);
    }

    public static boolean isOwned(String sku) {
        return owned.contains(sku);
    }

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener mListener;

    private BillingClient(PurchasesUpdatedListener listener) {
        mListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener mListener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            mListener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(mListener);
        }
    }

    public void startConnection(final BillingClientStateListener listener) {
        // Always answers OK and never calls onBillingServiceDisconnected, unlike the real client,
        // whose setup can fail or disconnect.
        mMainHandler.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        final List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            details.add(new SkuDetails(sku));
        }
        // Returns one detail for every requested id with OK, while the real service returns only
        // products it knows.
        mMainHandler.post(() -> listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    /**
     * No purchase screen is shown; the outcome comes from the owned set and the payNextFlowForTest
     * flag, not from a user.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String sku = params.skuDetails.sku;
        final BillingResult result;
        final List<Purchase> purchases;
        if (owned.contains(sku)) {
            result = new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED);
            purchases = null;
        } else if (nextFlowPays) {
            nextFlowPays = false;
            String token = "token-" + (skuOfToken.size() + 1);
            skuOfToken.put(token, sku);
            owned.add(sku);
            result = new BillingResult(BillingResponseCode.OK);
            purchases = Collections.singletonList(new Purchase(sku, token));
        } else {
            result = new BillingResult(BillingResponseCode.USER_CANCELED);
            purchases = null;
        }
        mMainHandler.post(() -> mListener.onPurchasesUpdated(result, purchases));
        return result;
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener listener) {
        final boolean consumed = owned.remove(skuOfToken.get(params.purchaseToken));
        mMainHandler.post(() -> listener.onConsumeResponse(new BillingResult(
                consumed ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken));
    }
}
