/*
 * Sets the layout and gives the title a font from assets, then wires two buttons: one opens a
 * market: search of the publisher's apps, and the other ends the app's activities in this task.
 */
package com.brarovio.suthramulu.ganitha.formulalu;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Opened by back on Home: a store search for the publisher's apps, and the way out of the app.
 */
public class PromotionApps extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promotion);

        Typeface myCustomfont= Typeface.createFromAsset(getApplicationContext().getAssets(), "mallanna.ttf");
        ((TextView)findViewById(R.id.title)).setTypeface(myCustomfont);

        findViewById(R.id.more_apps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no app to handle market: URIs, startActivity throws
                // ActivityNotFoundException; catching it keeps the screen open, which HomeTest
                // checks.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example Publisher")));
                }
                catch (ActivityNotFoundException exc)
                {

                }
            }
        });

        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes this activity and those below it in the task with the same affinity, so
                // Home closes too.
                finishAffinity();
            }
        });
    }
}
