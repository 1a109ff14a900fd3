/*
 * Start screen with the app title, a start button, a rate button and a native ad slot. The start
 * button goes through ApplicationClass.showAdThenStart with an ad requested, so the category list
 * opens after an interstitial closes, or at once if none is ready. A Facebook native ad is
 * rendered into adContainer when it loads, and a Google banner takes the slot if it fails. Back
 * opens PromotionApps instead of finishing this screen.
 */
package com.brarovio.suthramulu.ganitha.formulalu;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Home extends Activity {
    TextView titleText;
    LinearLayout startButton,rateButton;
    NativeAd nativeAd;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this screen stays on the back stack beneath
        // PromotionApps.
        Intent intent=new Intent(getApplicationContext(),PromotionApps.class);
        startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);

        // Instantiate a NativeAd object.
        final LinearLayout adContainer = findViewById(R.id.adContainer);
        // Kept in a field so onAdLoaded can render from it and onDestroy can release it.
        nativeAd=new NativeAd(this, getString(R.string.fb_native_ad));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Fall back to a Google banner when the native ad fails.
                AdView gmsAdView= new AdView(Home.this);
                gmsAdView.setAdUnitId(getString(R.string.banner_id));
                try {
                    if (adContainer != null) {
                        // Clearing the container first leaves only the Google banner in the slot.
                        adContainer.removeAllViews();
                        adContainer.addView(gmsAdView);
                    }
                }
                catch (Exception exc)
                {

                }
                gmsAdView.setAdSize(AdSize.SMART_BANNER);
                gmsAdView.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                 if(adContainer!=null)
                 {
                     // render builds a view from the loaded ad data; the height of 500 in
                     // LayoutParams is in pixels, so the ad's on-screen size varies with display
                     // density.
                     View adView = NativeAdView.render(Home.this, nativeAd);
                     adContainer.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 500));
                 }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

        });

        // Initiate a request to load an ad.
        nativeAd.loadAd();





        titleText=findViewById(R.id.tv1);
        Typeface myCustomfont= Typeface.createFromAsset(getApplicationContext().getAssets(), "mallanna.ttf");
        titleText.setTypeface(myCustomfont);
        startButton=findViewById(R.id.start);
        rateButton=findViewById(R.id.rate);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showAd is true, so the loaded interstitials are checked; with none loaded,
                // MainActivity starts immediately.
                ApplicationClass app= (ApplicationClass) getApplication();
                app.showAdThenStart(Home.this,new Intent(getApplicationContext(), MainActivity.class),true);
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A market: URI needs an installed store app. Without one, the tap does nothing.
                Intent rate=new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example Publisher"));
                try {
                    startActivity(rate);
                }
                catch (ActivityNotFoundException exc)
                {

                }
            }
        });


    }

    @Override
    protected void onDestroy() {
        // Releases the native ad along with the activity.
        nativeAd.destroy();
        super.onDestroy();
    }
}
