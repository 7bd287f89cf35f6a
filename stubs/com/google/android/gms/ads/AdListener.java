/* Stand-in for the ad service's listener: a() is called when an ad closes, d() when one loads. */
package com.google.android.gms.ads;

public class AdListener {
    public void a() {
    }

    public void d() {
    }
}
