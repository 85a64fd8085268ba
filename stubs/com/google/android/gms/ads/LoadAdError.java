// A plain stand-in for the ad service, which these machines cannot reach.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
