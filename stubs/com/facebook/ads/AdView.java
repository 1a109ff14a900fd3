// Stand-in for Facebook Audience Network's banner: a placeholder bar with the word "Ad".
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        // Looks filled before loading; a real banner stays blank until filled.
        AudienceNetworkAds.showAsAd(this);
        setHeight((int) (size.height * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AudienceNetworkAds.load(this, listener);
    }

    public void destroy() {
        listener = null;
    }
}
