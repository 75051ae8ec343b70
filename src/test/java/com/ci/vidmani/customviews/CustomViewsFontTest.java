/*
 * Inflates every layout file under src/main/res/layout inside a login-options activity. It walks
 * each view tree recursively and checks that every view from the customviews package reports the
 * family of fonts/app_font.ttf. A field counts how many views were checked, so the test also fails
 * if too few custom views were found.
 */
package com.ci.vidmani.customviews;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ci.vidmani.activity.VidmaniLoginOptionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CustomViewsFontTest {
    /**
     * Counts custom views checked across all layouts; check adds to it as it recurses.
     */
    private int checked;

    @Test
    public void everyLayoutsCustomViewsTakeTheirCFontTypeface() throws Exception {
        Activity activity = Robolectric.buildActivity(VidmaniLoginOptionsActivity.class).setup().get();
        // Loads the app font straight from assets to get the family name that Robolectric's shadow
        // reports for it, which is expected to end in "app_font.ttf".
        String font = family(Typeface.createFromAsset(activity.getAssets(), "fonts/app_font.ttf"));
        assertTrue(font, font.endsWith("app_font.ttf"));
        // Layout names come from the source folder, read relative to the test's working directory,
        // and are then turned into resource ids by name.
        for (String file : new File("src/main/res/layout").list()) {
            String layout = file.replace(".xml", "");
            int id = activity.getResources().getIdentifier(layout, "layout", activity.getPackageName());
            // A FrameLayout parent with attach set to false gives the root its layout params
            // without adding it to a parent.
            check(LayoutInflater.from(activity).inflate(id, new FrameLayout(activity), false), font, layout);
        }
        // More than 100 checked views shows that the walk reached the custom views, so a passing
        // test is not simply one that matched nothing.
        assertTrue("custom views checked: " + checked, checked > 100);
    }

    private void check(View view, String font, String layout) {
        if (view.getClass().getPackage().getName().equals("com.ci.vidmani.customviews")) {
            // Every view in that package is cast to TextView, so each custom view there has to be
            // one.
            assertEquals(layout + " " + view.getClass().getSimpleName(), font, family(((TextView) view).getTypeface()));
            checked++;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(((ViewGroup) view).getChildAt(i), font, layout);
            }
        }
    }

    private static String family(Typeface typeface) {
        // Under Robolectric a Typeface has a shadow whose font description records the family name
        // it was created from.
        return ((ShadowTypeface) Shadow.extract(typeface)).getFontDescription().getFamilyName();
    }
}
