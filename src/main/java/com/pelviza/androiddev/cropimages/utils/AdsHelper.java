/*
 * Keeps one static interstitial ad; each initInterstitialAd call replaces it with a new instance.
 */
package com.pelviza.androiddev.cropimages.utils;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

public class AdsHelper {

    public static InterstitialAd interstitialAd;

    public static void initInterstitialAd(Context mContext) {

        interstitialAd = new InterstitialAd(mContext);

    }

}
