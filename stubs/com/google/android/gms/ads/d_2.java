// Stand-in for Google Mobile Ads' ad size, under the shrunk name the app uses; g is a full-width
// banner 50dp high.
package com.google.android.gms.ads;

public class d_2 {
    public static final d_2 g = new d_2(50);

    final int height;

    d_2(int height) {
        this.height = height;
    }
}
