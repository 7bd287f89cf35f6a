/* Stand-in for the ad service's listener: onAdClosed() is called when an ad closes, onAdLoaded()
   when one loads. */
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
