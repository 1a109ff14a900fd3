// Stand-in for Google Mobile Ads' interstitial: no ad service is reached, a load always fills, and
// show() shows it and closes it at once, as the user would.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Loaded at once; real loads complete later.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad; its closing is reported to the listener. */
    public void show() {
        loaded = false;
        listener.onAdClosed();
    }
}
