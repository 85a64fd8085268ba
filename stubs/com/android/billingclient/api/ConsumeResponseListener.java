// A plain stand-in for the app store's billing service, which these machines cannot reach.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
