package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads service's InterstitialAd (the real service is not served here): no ad is
 * ever loaded, so isLoaded() answers false and show() shows nothing.
 */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    /**
     * The listener is dropped, so its calls never come, unlike the service.
     */
    public void setAdListener(AdListener adListener) {
    }
}
