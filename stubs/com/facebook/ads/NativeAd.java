// Stand-in for Facebook Audience Network's native ad.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Calls back before returning; the real load is asynchronous.
     */
    public void loadAd() {
        AudienceNetworkAds.load(this, listener);
    }

    public void destroy() {
        listener = null;
    }
}
