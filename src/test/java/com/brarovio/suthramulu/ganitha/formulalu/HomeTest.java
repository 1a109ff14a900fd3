/*
 * Robolectric tests of Home's launch, its ads, and where its buttons and back lead.
 * AudienceNetworkAds.fill decides whether Facebook loads succeed. Tests turn it off either to
 * reach the Google fallback or to mark a shown interstitial, whose reload then fails, and fillOn
 * sets it back after each test. The static helpers read the next started activity, check a
 * store-search intent, and take the single ad view in the ad container.
 */
package com.brarovio.suthramulu.ganitha.formulalu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @After
    public void fillOn() {
        AudienceNetworkAds.fill = true;
    }

    static String started(android.app.Activity activity) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call sees the
        // next start; when none is left it is null and this throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static void assertStoreSearch(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://search?q=pub:Example Publisher", intent.getDataString());
    }

    static View ad(android.app.Activity activity) {
        ViewGroup adContainer = activity.findViewById(R.id.adContainer);
        // Exactly one view: the ad of whichever network filled.
        assertEquals(1, adContainer.getChildCount());
        return adContainer.getChildAt(0);
    }

    @Test
    public void launcherStartsHomeWithTitleAndNativeAd() {
        ApplicationClass app = (ApplicationClass) RuntimeEnvironment.getApplication();
        // Resolved from the manifest's MAIN/LAUNCHER entry, as the home screen would resolve it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Home.class.getName(), launch.getComponent().getClassName());
        Home home = Robolectric.buildActivity(Home.class, launch).setup().get();
        assertEquals(app.getString(R.string.app_name), home.titleText.getText().toString());
        // With fill on, the slot holds Facebook's rendered native ad, not a Google banner.
        assertFalse(ad(home) instanceof AdView);
        // The application loads both networks' main and fallback interstitials before Home is set
        // up.
        assertTrue(app.fbInterstitial.isAdLoaded() && app.fbInterstitialFallback.isAdLoaded());
        assertTrue(app.gmsInterstitial.isLoaded() && app.gmsInterstitialFallback.isLoaded());
    }

    @Test
    public void startShowsFacebookInterstitialThenOpensList() {
        Home home = Robolectric.setupActivity(Home.class);
        ApplicationClass app = (ApplicationClass) home.getApplication();
        // The shown ad's reload now fails, which tells it apart from the ones not shown.
        AudienceNetworkAds.fill = false;
        home.startButton.performClick();
        // show() clears the loaded flag and, with fill off, the reload fails, so only the shown ad
        // is now unloaded.
        assertFalse(app.fbInterstitial.isAdLoaded());
        assertTrue(app.fbInterstitialFallback.isAdLoaded());
        assertEquals(MainActivity.class.getName(), started(home));
    }

    @Test
    public void withoutFacebookFillGoogleAdsTakeOver() {
        // Fill is turned off before onCreate so the application's Facebook loads fail from the
        // start.
        AudienceNetworkAds.fill = false;
        ApplicationClass app = (ApplicationClass) RuntimeEnvironment.getApplication();
        // Started again as Android starts it, now that Facebook has no fill.
        app.onCreate();
        Home home = Robolectric.setupActivity(Home.class);
        assertTrue(ad(home) instanceof AdView);
        assertTrue(app.gmsInterstitial.isLoaded());
        home.startButton.performClick();
        assertEquals(MainActivity.class.getName(), started(home));
        // MainActivity, set up afterwards, also falls back to a Google banner.
        assertTrue(ad(Robolectric.setupActivity(MainActivity.class)) instanceof AdView);
    }

    @Test
    public void storeButtonSearchesThePublishersApps() {
        Home home = Robolectric.setupActivity(Home.class);
        home.rateButton.performClick();
        assertStoreSearch(shadowOf(home).getNextStartedActivity());
        // Without a store app the search can't open, and the app stays up.
        shadowOf(home.getApplication()).checkActivities(true);
        // checkActivities(true) makes Robolectric throw ActivityNotFoundException for intents that
        // nothing resolves; the button must catch it.
        home.rateButton.performClick();
        assertFalse(home.isFinishing());
    }

    @Test
    public void backOpensPromotionAppsWithStoreSearchAndExit() {
        Home home = Robolectric.setupActivity(Home.class);
        // Back on Home starts PromotionApps.
        home.onBackPressed();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PromotionApps.class.getName(), next.getComponent().getClassName());
        PromotionApps promotion = Robolectric.buildActivity(PromotionApps.class, next).setup().get();
        promotion.findViewById(R.id.more_apps).performClick();
        assertStoreSearch(shadowOf(promotion).getNextStartedActivity());
        shadowOf(promotion.getApplication()).checkActivities(true);
        // Same check as on Home: with no store app, the click must not throw.
        promotion.findViewById(R.id.more_apps).performClick();
        promotion.findViewById(R.id.exit).performClick();
        // The exit button's finishAffinity marks the activity as finishing.
        assertTrue(promotion.isFinishing());
    }
}
