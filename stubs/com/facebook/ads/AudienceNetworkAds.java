// Stand-in for Facebook Audience Network's AudienceNetworkAds: no ad service is reached. Every
// load answers at once, with fill unless a test has turned fill off.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AudienceNetworkAds {
    /** Whether loads fill; set only by a test's own call, to drive the app's fallbacks. */
    public static boolean fill = true;

    public static void initialize(Context context) {
    }

    static void load(Ad ad, AdListener listener) {
        // Calls back inside loadAd, unlike the real asynchronous load.
        if (fill)
            listener.onAdLoaded(ad);
        else
            listener.onError(ad, new AdError());
    }

    /** Makes a view the placeholder of a shown ad: a bar with the word "Ad". */
    static void showAsAd(TextView view) {
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF3B5998);
    }
}
