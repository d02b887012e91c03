// Stand-in for the ad SDK's AdRequest (com.google.android.gms.ads), which no registry here serves.
package com.google.android.gms.ads;

/** An ad request; it carries nothing, since no ad network is reached. */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
