// Stand-in for Google Mobile Ads' ad size; SMART_BANNER is a full-width banner 50dp high.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize(50);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
