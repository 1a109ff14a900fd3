/*
 * Robolectric tests of DisplayScreen, run with native graphics so its page bitmaps have real
 * pixels to compare. Each test picks a category and title through MainActivity's static fields and
 * starts the screen without extras. It then tells pages apart by the colour at their centre.
 * Together the tests check that paging stops at both ends, the single-page layout, a distinct
 * first page for each of categories 1 to 8, and one-finger panning.
 */
package com.brarovio.suthramulu.ganitha.formulalu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DisplayScreenTest {
    /**
     * Sets the statics first, because setupActivity creates, starts and resumes the screen at
     * once.
     */
    static DisplayScreen open(int category, String title) {
        MainActivity.selectedCategory = category;
        MainActivity.selectedTitle = title;
        return Robolectric.setupActivity(DisplayScreen.class);
    }

    /** The colour in the middle of the shown page; each placeholder page has its own. */
    static int page(DisplayScreen screen) {
        // Assumes a BitmapDrawable; any other drawable would fail this cast.
        Bitmap bitmap = ((BitmapDrawable) screen.imageView.getDrawable()).getBitmap();
        // Reads the centre pixel: for a 200 by 100 bitmap, that is pixel (100, 50).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    void assertPage(DisplayScreen screen, String status, int page) {
        assertEquals(status, screen.statusText.getText().toString());
        assertEquals(page, page(screen));
    }

    @Test
    public void threePagesTurnAndStopAtTheEnds() {
        DisplayScreen screen = open(2, "Kolamanalu");
        int first = page(screen);
        assertPage(screen, "Kolamanalu 1/3", first);
        screen.nextButton.performClick();
        int second = page(screen);
        assertNotEquals(first, second);
        assertPage(screen, "Kolamanalu 2/3", second);
        screen.nextButton.performClick();
        int third = page(screen);
        // Clicking next on the last page must leave it on 3/3 rather than wrap to page 1.
        screen.nextButton.performClick();
        assertPage(screen, "Kolamanalu 3/3", third);
        screen.previousButton.performClick();
        assertPage(screen, "Kolamanalu 2/3", second);
        screen.previousButton.performClick();
        // Two clicks back from page 2 must stop on page 1.
        screen.previousButton.performClick();
        assertPage(screen, "Kolamanalu 1/3", first);
    }

    @Test
    public void onePageHidesBothButtonsAndShowsTheTitleAlone() {
        // Category 7 has one page, so the status shows the bare title with no "1/1".
        DisplayScreen screen = open(7, "Greek");
        assertEquals(View.GONE, screen.previousButton.getVisibility());
        assertEquals(View.GONE, screen.nextButton.getVisibility());
        assertEquals("Greek", screen.statusText.getText().toString());
    }

    @Test
    public void everyCategoryOpensOnAPageOfItsOwn() {
        Set<Integer> firstPages = new HashSet<>();
        for (int category = 1; category <= 8; category++)
            firstPages.add(page(open(category, "")));
        // Eight distinct colours from eight categories means no two categories share a first page.
        assertEquals(8, firstPages.size());
    }

    @Test
    public void dragPansThePage() {
        DisplayScreen screen = open(1, "Pramanalu");
        float[] before = new float[9], after = new float[9];
        screen.imageView.getImageMatrix().getValues(before);
        long now = SystemClock.uptimeMillis();
        // A down at (10, 10) and a move to (40, 30) should shift the image matrix by 30 in x and
        // 20 in y.
        screen.imageView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        screen.imageView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 40, 30, 0));
        screen.imageView.getImageMatrix().getValues(after);
        assertEquals(30, after[Matrix.MTRANS_X] - before[Matrix.MTRANS_X], 0.01);
        assertEquals(20, after[Matrix.MTRANS_Y] - before[Matrix.MTRANS_Y], 0.01);
    }
}
