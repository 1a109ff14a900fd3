/*
 * Checks that MainActivity shows a Facebook banner and that its cards record their category and
 * title in static fields before opening DisplayScreen. Only card 5 shows a Facebook interstitial
 * on the way.
 */
package com.brarovio.suthramulu.ganitha.formulalu;

import static com.brarovio.suthramulu.ganitha.formulalu.HomeTest.ad;
import static com.brarovio.suthramulu.ganitha.formulalu.HomeTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void fillOn() {
        AudienceNetworkAds.fill = true;
    }

    @Test
    public void cardsStoreTheirCategoryAndOnlyCard5GoesThroughAnInterstitial() {
        MainActivity list = Robolectric.setupActivity(MainActivity.class);
        // This is Facebook's AdView, since fill is on.
        assertTrue(ad(list) instanceof AdView);
        // A shown ad's reload now fails, which tells a shown ad apart.
        AudienceNetworkAds.fill = false;

        list.findViewById(R.id.card_view2).performClick();
        assertEquals(2, MainActivity.selectedCategory);
        assertEquals("Kolamanalu", MainActivity.selectedTitle);
        assertEquals(DisplayScreen.class.getName(), started(list));
        // Still loaded, so card 2 showed no interstitial.
        assertTrue(list.app.fbInterstitial.isAdLoaded());

        list.findViewById(R.id.card_view5).performClick();
        assertEquals(5, MainActivity.selectedCategory);
        assertEquals("Sthira Rashulu", MainActivity.selectedTitle);
        assertEquals(DisplayScreen.class.getName(), started(list));
        // Unloaded: card 5 showed the interstitial, and its reload fails with fill off.
        assertFalse(list.app.fbInterstitial.isAdLoaded());
    }
}
