// Stand-in for Google Mobile Ads' interstitial, under the shrunk name the app uses: no ad service is
// reached, a load always fills, and b() shows it and closes it at once, as the user would.
package com.google.android.gms.ads;

import android.content.Context;

public class h {
    private a_2 listener;
    private boolean loaded;

    public h(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void a(c_2 request) {
        loaded = true;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad; its closing is reported to the listener. */
    public void b() {
        loaded = false;
        listener.c();
    }
}
