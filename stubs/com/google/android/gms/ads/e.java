// Stand-in for Google Mobile Ads' banner view, under the shrunk name the app uses: no ad service is
// reached, and a load always fills it with a placeholder bar with the word "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class e extends TextView {
    private d_2 adSize;

    public e(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(d_2 adSize) {
        this.adSize = adSize;
    }

    /** Loads the banner. */
    public void a(c_2 request) {
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFF0F9D58);
        setHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
    }
}
