// A plain stand-in for the app store's billing service, which these machines cannot reach.
package com.android.billingclient.api;

public class SkuDetails {
    final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }
}
