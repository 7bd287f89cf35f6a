/*
 * Stand-in for the ad service's full-screen ad: there is no ad server, so no ad ever loads,
 * isLoaded() answers false and the listener is never called.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /** Whether an ad is loaded. */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
