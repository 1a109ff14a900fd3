// Stand-in for Google Mobile Ads' initialiser, under the shrunk name the app uses: nothing to start.
package com.google.android.gms.ads;

import android.content.Context;

public class i {
    public static void a(Context context) {
    }
}
