/*
 * Holds app-wide ad state and asset decryption for the screens. onCreate initializes both ad SDKs,
 * then loadInterstitials creates and loads the two fallback interstitials before the two primary
 * ones are built, so all four have started loading before any activity is created. showAdThenStart
 * stores the calling activity and target intent in shared fields, and the dismissal listener of
 * whichever interstitial was shown reads those fields to continue to the target screen, so the
 * values from the latest call win. loadBitmap turns an encrypted asset into a Bitmap for the image
 * pages.
 */
package com.brarovio.suthramulu.ganitha.formulalu;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class ApplicationClass extends Application {
    /**
     * The four interstitials are tried in the order fbInterstitial, fbInterstitialFallback,
     * gmsInterstitial, gmsInterstitialFallback; each one reloads itself after it is closed so it
     * can serve a later call.
     */
    InterstitialAd gmsInterstitial;
    InterstitialAd gmsInterstitialFallback;
    com.facebook.ads.InterstitialAd fbInterstitial;
    com.facebook.ads.InterstitialAd fbInterstitialFallback;
    /**
     * Activity and intent from the latest showAdThenStart call; the dismissal listeners read them
     * after an ad closes to open the waiting screen.
     */
    Activity currentActivity;
    Intent pendingIntent;
    boolean showAds;
    /**
     * Reset to false by every showAdThenStart call; the dismissal listeners test it around
     * starting pendingIntent or reloading.
     */
    boolean launchBlocked;
    ApplicationClass instance;
    // Decrypts an AES-encrypted image from the assets and decodes it.
    Bitmap loadBitmap(String assetFileName) throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException
    {
        // The asset is streamed through the cipher and fully buffered in memory, because
        // BitmapFactory.decodeByteArray needs the whole decrypted image at once.
        InputStream in =getApplicationContext().getAssets().open(assetFileName);
        SecretKeySpec secretKey=new SecretKeySpec("REPLACE_WITH_KEY".getBytes(), "AES");
        // Plain "AES" leaves mode and padding to the provider's default, so the asset must have
        // been encrypted with that same default transformation.
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, secretKey);
        CipherInputStream cin = new CipherInputStream(in, cipher);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int noOfBytes;
        // read returns -1 only at end of stream; each pass copies just the noOfBytes actually
        // produced, which can be fewer than the 4096 the buffer holds.
        while ((noOfBytes = cin.read(buffer, 0, buffer.length)) != -1)
        {
            baos.write(buffer, 0, noOfBytes);
        }
        baos.flush();
        byte[] decryptedArray = baos.toByteArray();
        // decodeByteArray returns null rather than throwing when the decrypted bytes are not a
        // supported image format, so callers can receive a null Bitmap.
        Bitmap bitmap=BitmapFactory.decodeByteArray(decryptedArray, 0, decryptedArray.length);
        // Closing the CipherInputStream also closes the asset stream beneath it.
        cin.close();
        return bitmap;
    }
    /**
     * Creates only the two fallback interstitials and starts their first loads; onCreate calls it
     * before it builds the primary pair.
     */
    void loadInterstitials()
    {
        fbInterstitialFallback=new com.facebook.ads.InterstitialAd(this, getString(R.string.fb_inter_id));
        fbInterstitialFallback.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Reloads first so this ad can serve a later showAdThenStart call, then
                    // continues to the screen that was waiting behind the ad.
                    fbInterstitialFallback.loadAd();
                    if(!launchBlocked)
                        currentActivity.startActivity(pendingIntent);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
        fbInterstitialFallback.loadAd();




        gmsInterstitialFallback=new InterstitialAd(this);
        gmsInterstitialFallback.setAdUnitId(getResources().getString(R.string.inter_id));
        gmsInterstitialFallback.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Reload for the next time, then continue to the pending screen.
                gmsInterstitialFallback.loadAd(new AdRequest.Builder().build());
                if(!launchBlocked)
                    currentActivity.startActivity(pendingIntent);
            }
        });

        gmsInterstitialFallback.loadAd(new AdRequest.Builder().build());
    }
    // Shows the first loaded interstitial; the target activity is started when it closes,
    // or right away if no ad is ready or no ad is wanted.
    void showAdThenStart(Activity activity,Intent targetIntent,boolean showAd)
    {
        // Saved before any ad is shown, because the dismissal listeners start pendingIntent from
        // currentActivity later, on the ad's close callback.
        currentActivity=activity;
        pendingIntent=targetIntent;
        showAds=showAd;
        launchBlocked=false;
        // Example: if fbInterstitial is still loading but fbInterstitialFallback has loaded, the
        // fallback is shown and its onInterstitialDismissed reloads it and starts targetIntent; if
        // none of the four is ready, targetIntent starts at once.
        if(showAd)
        {
            if(fbInterstitial.isAdLoaded())
            {
                fbInterstitial.show();
            }
            else if(fbInterstitialFallback.isAdLoaded())
            {
                fbInterstitialFallback.show();
            }
            else if(gmsInterstitial.isLoaded())
            {
                gmsInterstitial.show();
            }
            else if(gmsInterstitialFallback.isLoaded())
            {
                gmsInterstitialFallback.show();
            }
            else
            {
                activity.startActivity(targetIntent);
            }
        }
        else if(!showAd)
            activity.startActivity(targetIntent);
    }



    @Override
    public void onCreate() {
        super.onCreate();
        // Both ad SDKs are initialized before any ad object is created or loaded.
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(getApplicationContext());

        instance=this;
        loadInterstitials();

        // Uses the same placement string as fbInterstitialFallback, so both Facebook interstitials
        // request from one placement.
        fbInterstitial=new com.facebook.ads.InterstitialAd(this, getString(R.string.fb_inter_id));
        fbInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // On close the target screen is started first, and this ad is reloaded only while
                // launchBlocked is false.
                currentActivity.startActivity(pendingIntent);
                if(!launchBlocked)
                    fbInterstitial.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        fbInterstitial.loadAd();





        gmsInterstitial=new InterstitialAd(this);
        gmsInterstitial.setAdUnitId(getResources().getString(R.string.inter_id));
        gmsInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Reload for the next time, then continue to the pending screen.
                gmsInterstitial.loadAd(new AdRequest.Builder().build());
                if(!launchBlocked)
                    currentActivity.startActivity(pendingIntent);
            }
        });

        gmsInterstitial.loadAd(new AdRequest.Builder().build());

    }
}
