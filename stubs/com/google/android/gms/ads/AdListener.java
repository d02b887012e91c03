// Stand-in for the ad SDK's AdListener (com.google.android.gms.ads), which no registry here serves.
package com.google.android.gms.ads;

/** Receives the ad's events; the app overrides onAdLoaded. */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
