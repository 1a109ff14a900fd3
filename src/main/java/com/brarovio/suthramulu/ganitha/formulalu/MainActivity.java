/*
 * Category list screen with eight cards. A tap records the category number and the card's visible
 * title in static fields that DisplayScreen reads when it starts, then opens DisplayScreen either
 * directly or through ApplicationClass.showAdThenStart, depending on the card's position. A
 * Facebook banner fills adContainer once loaded, with a Google banner as the replacement if it
 * fails. The title and all eight card labels share one font loaded from the assets.
 */
package com.brarovio.suthramulu.ganitha.formulalu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class MainActivity extends Activity implements View.OnClickListener {
    /**
     * card8 is bound to the card_view12 layout id.
     */
    LinearLayout card1, card2, card3, card4, card5, card6, card7,card8;
    /**
     * Static so DisplayScreen can read them without intent extras; both keep the last tapped
     * card's values until another card is tapped.
     */
    public static int selectedCategory;
    public static String selectedTitle;
    AdView adView;
    /**
     * Set in onCreate; onClick needs it to reach showAdThenStart.
     */
    ApplicationClass app;
    /**
     * Position of the last tapped card, used only for the interstitial decision at the end of
     * onClick.
     */
    int cardIndex=0;

/**
 * Example: card 6 sets cardIndex 5, and 5 % 4 is 1, so DisplayScreen opens directly; card 5 sets
 * 4, and 4 % 4 is 0, so it opens through an interstitial.
 */
@Override
public void onClick(View view) {
    // Each case sets the category number DisplayScreen switches on, the title read from that
    // card's text view at tap time, and the card's position.
    switch (view.getId()) {
        case R.id.card_view1:
            selectedCategory = 1;
            TextView titleText= findViewById(R.id.text1);
            selectedTitle=titleText.getText().toString();
            // cardIndex runs from 0 to 7. Only indices 0 and 4 (cards 1 and 5) go through an
            // interstitial.
            cardIndex=0;
            break;
        case R.id.card_view2:
            selectedCategory = 2;
            TextView titleText2= findViewById(R.id.text2);
            selectedTitle=titleText2.getText().toString();
            cardIndex=1;
            break;
        case R.id.card_view3:
            selectedCategory = 3;
            TextView titleText3= findViewById(R.id.text3);
            selectedTitle=titleText3.getText().toString();
            cardIndex=2;
            break;
        case R.id.card_view4:
            selectedCategory = 4;
            TextView titleText4= findViewById(R.id.text4);
            selectedTitle=titleText4.getText().toString();
            cardIndex=3;
            break;
        case R.id.card_view5:
            selectedCategory = 5;
            TextView titleText5= findViewById(R.id.text5);
            selectedTitle=titleText5.getText().toString();
            cardIndex=4;
            break;
        case R.id.card_view6:
            selectedCategory = 6;
            TextView titleText6= findViewById(R.id.text6);
            selectedTitle=titleText6.getText().toString();
            cardIndex=5;
            break;
        case R.id.card_view7:
            selectedCategory = 7;
            TextView titleText7= findViewById(R.id.text7);
            selectedTitle=titleText7.getText().toString();
            cardIndex=6;
            break;
        // The eighth card has id card_view12 but maps to category 8 and title view text8.
        case R.id.card_view12:
            selectedCategory = 8;
            TextView titleText8=findViewById(R.id.text8);
            selectedTitle=titleText8.getText().toString();
            cardIndex=7;
            break;
        default:
            break;

    }
    // Cards whose index is a multiple of four show an interstitial before opening.
    if(cardIndex%4==0)
        app.showAdThenStart(this,  new Intent(getApplicationContext(), DisplayScreen.class), true);
    else
        startActivity(new Intent(getApplicationContext(), DisplayScreen.class));
}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_layout);

        // The Facebook banner is added to adContainer only when onAdLoaded fires.
        adView = new AdView(this, getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
        final LinearLayout adContainer = findViewById(R.id.adContainer);
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Fall back to a Google banner when the Facebook banner fails.
                com.google.android.gms.ads.AdView gmsAdView= new com.google.android.gms.ads.AdView(MainActivity.this);
                // Unit id and size are set before loadAd; the container is cleared so the Google
                // banner replaces whatever was in it.
                gmsAdView.setAdUnitId(getString(R.string.banner_id));
                try {
                    if (adContainer != null) {
                        adContainer.removeAllViews();
                        adContainer.addView(gmsAdView);
                    }
                }
                catch (Exception exc)
                {

                }
                gmsAdView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                gmsAdView.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                adContainer.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        adView.loadAd();



        // Must be set before any card can be tapped, since onClick uses it for showAdThenStart.
        app = (ApplicationClass) getApplication();
        // One Typeface instance is shared by the title and all eight card labels.
        Typeface myCustomfont= Typeface.createFromAsset(getApplicationContext().getAssets(), "mallanna.ttf");
        ((TextView)findViewById(R.id.app_title)).setTypeface(myCustomfont);
        ((TextView)findViewById(R.id.text1)).setTypeface(myCustomfont);
        ((TextView)findViewById(R.id.text2)).setTypeface(myCustomfont);
        ((TextView)findViewById(R.id.text3)).setTypeface(myCustomfont);
        ((TextView)findViewById(R.id.text4)).setTypeface(myCustomfont);
        ((TextView)findViewById(R.id.text5)).setTypeface(myCustomfont);
        ((TextView)findViewById(R.id.text6)).setTypeface(myCustomfont);
        ((TextView)findViewById(R.id.text7)).setTypeface(myCustomfont);
        ((TextView)findViewById(R.id.text8)).setTypeface(myCustomfont);
        card1 = findViewById(R.id.card_view1);
        card2 = findViewById(R.id.card_view2);
        card3 = findViewById(R.id.card_view3);
        card4 = findViewById(R.id.card_view4);
        card5 = findViewById(R.id.card_view5);
        card6 = findViewById(R.id.card_view6);
        card7 = findViewById(R.id.card_view7);
        card8 = findViewById(R.id.card_view12);
        // All eight cards share this activity's onClick, which tells them apart by view id.
        card1.setOnClickListener(this);
        card2.setOnClickListener(this);
        card3.setOnClickListener(this);
        card4.setOnClickListener(this);
        card5.setOnClickListener(this);
        card6.setOnClickListener(this);
        card7.setOnClickListener(this);
        card8.setOnClickListener(this);
        

    }

    @Override
    protected void onDestroy() {
        // Releases the Facebook banner before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }
}
