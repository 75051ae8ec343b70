/*
 * Tests the main screen's five-page pager and bottom bar, and its check of stored update data at
 * start. Each bar item is tapped in turn, and the test reads the pager position, the icon
 * resources and the fragments the pager created. The icon and page helpers read a drawable's
 * source resource and look up a page by its tag. The second test writes update data that announces
 * a newer version before launch and expects the update screen with that data in its extras.
 */
package com.ci.vidmani.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.ci.vidmani.TestServer;
import com.ci.vidmani.fragment.ContestVideoFragment;
import com.ci.vidmani.fragment.VidmaniAccountFragment;
import com.ci.vidmani.fragment.VidmaniHomeFragment;
import com.ci.vidmani.fragment.VidmaniLevelsFragment;
import com.qs.vidmani.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VidmaniMainActivityTest {

    /**
     * Reads the resource id that the ImageView's drawable was created from, so selected and plain
     * icons can be told apart.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static Fragment page(VidmaniMainActivity activity, int position) {
        // Builds a tag in the form "android:switcher:" + pager id + ":" + position; for the fifth
        // page it ends in ":4". findFragmentByTag gives null if no page carries that tag.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager_signup + ":" + position);
    }

    @Test
    public void bottomBarSwitchesPagesAndIcons() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestServer.signIn(app, "Main", "");
        VidmaniMainActivity activity = Robolectric.buildActivity(VidmaniMainActivity.class).setup().get();
        // Idles the main looper for a second so that work posted during start-up has run before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the bundled update data holds the installed version: no update screen
        assertNull(shadowOf(app).getNextStartedActivity());

        assertEquals(5, activity.binding.viewPagerSignup.getAdapter().getCount());
        assertEquals(R.drawable.home_s, icon(activity.binding.ivHome));
        assertTrue(page(activity, 0) instanceof VidmaniHomeFragment);

        // Each tap moves the pager and swaps the icons: the tapped item gets its _s drawable and
        // the previously selected one returns to its plain drawable.
        activity.binding.llWin.performClick();
        assertEquals(2, activity.binding.viewPagerSignup.getCurrentItem());
        assertEquals(R.drawable.icon_contest_s, icon(activity.binding.ivWin));
        assertEquals(R.drawable.home, icon(activity.binding.ivHome));

        activity.binding.llProfile.performClick();
        assertEquals(4, activity.binding.viewPagerSignup.getCurrentItem());
        assertEquals(R.drawable.user_s, icon(activity.binding.ivProfile));
        assertEquals(R.drawable.icon_contest, icon(activity.binding.ivWin));
        assertTrue(page(activity, 4) instanceof VidmaniAccountFragment);
        // After the pager moves to page 4, the fragment for page 2 is still found by its tag.
        assertTrue(page(activity, 2) instanceof ContestVideoFragment);

        activity.binding.llOffer.performClick();
        assertEquals(1, activity.binding.viewPagerSignup.getCurrentItem());
        assertEquals(R.drawable.offer_s, icon(activity.binding.ivOffer));
        activity.binding.llLevel.performClick();
        assertEquals(3, activity.binding.viewPagerSignup.getCurrentItem());
        assertEquals(R.drawable.level_s, icon(activity.binding.ivLevel));
        assertTrue(page(activity, 3) instanceof VidmaniLevelsFragment);
    }

    @Test
    public void newerVersionOpensUpdateScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestServer.signIn(app, "Main", "");
        // The file is written before the activity is built, so start-up finds this data; the
        // update screen opening shows that a VersionCode of 2 is taken as newer than the installed
        // version.
        Files.write(new File(app.getFilesDir(), app.getString(R.string.firestore_data)).toPath(),
                ("{\"vidmani\":[{\"VersionCode\":2,\"VersionName\":\"2.0\",\"isForceUpdate\":\"true\","
                        + "\"Description\":\"Faster feeds\",\"packageName\":\"com.qs.vidmani\",\"appImage\":\"\","
                        + "\"link\":\"https://example.com/app\"}]}").getBytes(StandardCharsets.UTF_8));
        VidmaniMainActivity activity = Robolectric.buildActivity(VidmaniMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(VidmaniCheckUpdateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2.0", next.getStringExtra("versionName"));
        assertEquals("Faster feeds", next.getStringExtra("description"));
        // The JSON field isForceUpdate arrives under the extra name isForcedUpdate.
        assertEquals("true", next.getStringExtra("isForcedUpdate"));
        assertEquals("https://example.com/app", next.getStringExtra("link"));
        assertTrue(activity.isFinishing());
    }
}
