/*
 * Checks the browser screen: it loads the url extra into its WebView, and it shows its progress
 * bar until progress reaches 100. On back it steps through the WebView's history before finishing.
 */
package com.ci.vidmani.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.qs.vidmani.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VidmaniBrowseActivityTest {

    @Test
    public void loadsTheUrlFromTheIntentAndGoesBackThroughItsPages() {
        String url = "http://127.0.0.1:8765/terms.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VidmaniBrowseActivity.class).putExtra("url", url);
        VidmaniBrowseActivity browse = Robolectric.buildActivity(VidmaniBrowseActivity.class, intent).setup().get();
        WebView web = browse.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        // Under Robolectric the shadow records the loaded URL without fetching it, so no server is
        // needed.
        assertEquals(url, shadow.getLastLoadedUrl());

        // A value part-way through keeps the bar visible; 100 hides it.
        shadow.getWebChromeClient().onProgressChanged(web, 50);
        assertEquals(View.VISIBLE, browse.findViewById(R.id.progressBar).getVisibility());
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, browse.findViewById(R.id.progressBar).getVisibility());

        // With history to go back to, back calls goBack once and keeps the screen; without it,
        // back finishes the activity.
        shadow.setCanGoBack(true);
        browse.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(browse.isFinishing());
        shadow.setCanGoBack(false);
        browse.onBackPressed();
        assertTrue(browse.isFinishing());
    }
}
