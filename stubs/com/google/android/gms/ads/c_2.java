// Stand-in for Google Mobile Ads' ad request, under the shrunk name the app uses; c_2.a is its
// builder, whose a() builds it.
package com.google.android.gms.ads;

public class c_2 {
    public static class a {
        public c_2 a() {
            return new c_2();
        }
    }
}
