/*
 * Shows one category of formula pages as decrypted images, with previous and next buttons and a
 * page counter. The category number and title are read from MainActivity's static fields at
 * creation, so they must be set before this screen starts; the number picks one of eight
 * asset-name arrays. Each page turn asks ApplicationClass.loadBitmap to decrypt the next asset. A
 * Facebook banner goes into adContainer once loaded, and a Google banner replaces it if the
 * Facebook request fails.
 */
package com.brarovio.suthramulu.ganitha.formulalu;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.touch.listener.ImageTouchListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class DisplayScreen extends Activity{
    /**
     * pageIndex starts at 0 as a field default and stays within 0 to pageCount-1; pageCount is the
     * length of currentImages.
     */
    int pageIndex, pageCount;
    TextView statusText;
    ImageView imageView, previousButton, nextButton;
    String categoryTitle;
    Animation slideOutAnimation, slideInAnimation;
    int category = 0;
    /**
     * Asset names per category; the array position is the order in which pages are shown.
     */
    String[] pramanaluImages = {"pramanalu.jpg", "pramanalu_2.jpg", "pramanalu_3.jpg"};
    String[] kolamanaluImages = {"kolamanalu_1.jpg", "kolamanalu_2.jpg", "kolamanalu_3.jpg"};
    String[] marpidiImages = {"marpidi.jpg"};
    String[] labdhaGunakaluImages = {"labdha_gunakalu.jpg"};
    String[] sthiraRashuluImages = {"sthira_rashulu.jpg"};
    String[] kshethraImages = {"kshethra_ganitham_1.jpg", "kshethra_ganitham_2.jpg"};
    String[] greekImages = {"greek.jpg"};
    AdView adView;
    String[] trikonamithyImages = {"trikonamithy_1.jpg", "trikonamithy_2.jpg"};
    /**
     * Set by the category switch in onCreate and read by both button listeners.
     */
    String[] currentImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.questions);

        // The Facebook banner is not placed in the layout until its onAdLoaded adds it to
        // adContainer.
        adView = new AdView(this, getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
        final LinearLayout adContainer = findViewById(R.id.adContainer);
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Fall back to a Google banner when the Facebook banner fails.
                com.google.android.gms.ads.AdView gmsAdView= new com.google.android.gms.ads.AdView(DisplayScreen.this);
                // Unit id and ad size are both set before loadAd; the view is swapped into
                // adContainer first, and a failure while adding it is swallowed without stopping
                // the load.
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



        categoryTitle=MainActivity.selectedTitle;
        // Pick the image set of the category chosen on the list screen.
        switch (MainActivity.selectedCategory){
            // Only 1 to 8 are handled; any other value leaves currentImages null, so
            // currentImages.length below would throw a NullPointerException.
            case 1:  currentImages=pramanaluImages;
                break;
            case 2:  currentImages=kolamanaluImages;
                break;
            case 3:  currentImages=marpidiImages;
                break;
            case 4:  currentImages=labdhaGunakaluImages;
                break;
            case 5:  currentImages=sthiraRashuluImages;
                break;
            case 6:  currentImages=kshethraImages;
                break;
            case 7:  currentImages=greekImages;
                break;
            case 8:  currentImages=trikonamithyImages;
                break;
        }
        imageView=findViewById(R.id.image);
        previousButton=findViewById(R.id.previous);
        nextButton=findViewById(R.id.next);

        statusText=findViewById(R.id.status);
        // createFromAsset looks the font up by file name in the assets folder and throws if it is
        // not there.
        Typeface myCustomfont=Typeface.createFromAsset(getApplicationContext().getAssets(), "mallanna.ttf");
        statusText.setTypeface(myCustomfont);

        pageCount= currentImages.length;
        // Example: with kolamanaluImages and pageIndex 0, the status reads the title followed by
        // "1/3".
        statusText.setText(categoryTitle+" "+(pageIndex+1) + "/" + pageCount);
        // A single page needs no navigation, so both buttons are removed from the layout and the
        // counter is dropped from the status.
        if( currentImages.length==1) {
            previousButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
            statusText.setText(categoryTitle);
        }
        if( currentImages.length>1)
            statusText.setText(categoryTitle+" "+(pageIndex+1) + "/" + pageCount);
        // The first page shown is currentImages[0]; if reading or decryption fails, the exception
        // is swallowed and the ImageView stays empty.
        try {
            imageView.setImageBitmap(((ApplicationClass) getApplication()).loadBitmap(currentImages[0]));
        }
        catch (Exception exc)
        {

        }

        // right_out plays on a backward step and right_in on a forward step.
        slideOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right_out);
        slideInAnimation=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right_in);

        imageView.setOnTouchListener(new ImageTouchListener(getApplicationContext()));
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example with two pages: from index 1 a tap moves to 0; at index 0 the tap does
                // nothing.
                if (pageIndex > 0) {
                    pageIndex--;
                    // The animation starts before the new bitmap is set; if the load fails the old
                    // bitmap stays while the index and counter still change.
                    imageView.startAnimation(slideOutAnimation);
                    try {
                        imageView.setImageBitmap(((ApplicationClass) getApplication()).loadBitmap(currentImages[pageIndex]));
                    }
                    catch (Exception exc)
                    {

                    }
                    if (currentImages.length>1)
                        statusText.setText(categoryTitle + " " + (pageIndex + 1) + "/" + pageCount);
                }

            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example with pageCount 3: indices 0 and 1 advance, and a tap at index 2 does
                // nothing because 2 < 2 is false.
                if (pageIndex < pageCount - 1) {
                    pageIndex++;
                    imageView.startAnimation(slideInAnimation);
                    try {
                        imageView.setImageBitmap(((ApplicationClass) getApplication()).loadBitmap(currentImages[pageIndex]));
                    }
                    catch (Exception exc)
                    {

                    }
                    if (currentImages.length>1)
                        statusText.setText(categoryTitle + " " + (pageIndex + 1) + "/" + pageCount);
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the Facebook banner before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }
}
