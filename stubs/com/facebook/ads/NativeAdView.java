// Stand-in for Facebook Audience Network's NativeAdView: renders a placeholder bar with the word "Ad".
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {
    public static View render(Context context, NativeAd nativeAd) {
        TextView view = new TextView(context);
        AudienceNetworkAds.showAsAd(view);
        return view;
    }
}
