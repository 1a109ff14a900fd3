// Stand-in for Google Mobile Ads' ad listener, under the shrunk name the app uses; c() is "ad closed".
package com.google.android.gms.ads;

public abstract class a_2 {
    public void c() {
    }
}
