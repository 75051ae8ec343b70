/*
 * Runs two Robolectric checks of the user profile screen against the shared test server. The first
 * uploads twelve posts as one user, signs in as a second user, and reaches the uploader's profile
 * through the recent-videos feed and a video screen. It then checks the paging of the grid, a
 * refresh that fails, and taps on the first four posts. The second opens a profile with two posts
 * directly. It counts the page answers written to the log to show that the grid stops asking once
 * it gets an empty page.
 */
package com.ci.vidmani.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.MediaResponse;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ci.vidmani.TestServer;
import com.ci.vidmani.fragment.VidmaniHomeFragmentTest;
import com.google.gson.Gson;
import com.qs.vidmani.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VidmaniUserProfileActivityTest {

    @Test
    public void uploadersProfilePagesTheirVideos() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestServer.signIn(app, "Ann Poster", "");
        // The nanoTime prefix makes these titles unique among the posts already on the shared
        // server, so the title checks below can match exactly.
        String tag = "ann" + System.nanoTime() + "-";
        for (int i = 1; i <= 12; i++) {
            VidmaniUploadActivityTest.upload(app, tag + i, "4");
        }
        TestServer.signIn(app, "Ben Viewer", "");
        VidmaniMainActivity main = Robolectric.buildActivity(VidmaniMainActivity.class).setup().get();
        RecyclerView recent = main.findViewById(R.id.recyclerView_video);
        TestServer.waitFor(() -> recent.getAdapter() != null);
        // Position 0 of the recent feed is expected to be one of Ann's posts, so its video screen
        // shows her as the profile to open.
        VidmaniVideoViewActivity view = Robolectric.buildActivity(VidmaniVideoViewActivity.class, VidmaniHomeFragmentTest.tap(recent, 0)).setup().get();
        view.findViewById(R.id.layout_profile).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        // The profile screen is built from the intent that the profile row click tried to start,
        // so it gets the same extras a real launch would.
        VidmaniUserProfileActivity profile = Robolectric.buildActivity(VidmaniUserProfileActivity.class, open).setup().get();

        assertEquals("Ann Poster", ((TextView) profile.findViewById(R.id.textView_name)).getText().toString());
        RecyclerView grid = profile.findViewById(R.id.recyclerView_my_videos);
        TestServer.waitFor(() -> grid.getAdapter() != null);
        // The first page holds 10 posts, so 10 of the 12 are shown before any scrolling.
        assertEquals(10, grid.getAdapter().getItemCount());
        // Scrolling to the last loaded row, index 9, is what asks for the next page, which brings
        // in the remaining 2 posts.
        grid.scrollToPosition(9);
        TestServer.waitFor(() -> grid.getAdapter().getItemCount() == 12);
        // A refresh that fails leaves every video shown.
        VidmaniHomeFragmentTest.refreshWhileDown(profile.findViewById(R.id.swipeRefreshLayout_my_videos));
        assertEquals(12, grid.getAdapter().getItemCount());

        // every post opens, also on the taps that first offer an ad
        for (int i = 0; i < 4; i++) {
            Intent post = VidmaniHomeFragmentTest.tap(grid, i);
            assertEquals(VidmaniVideoViewActivity.class.getName(), post.getComponent().getClassName());
            // The grid lists newest first, so position i holds upload number 12 - i: position 0 is
            // tag + "12" and position 3 is tag + "9".
            assertEquals(tag + (12 - i), ((MediaResponse.MediaItem) post.getSerializableExtra("item")).getTitle());
        }
    }

    @Test
    public void aGridThatFitsOnOnePageAsksForNoPagePastTheEmptyOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestServer.signIn(app, "Cai Short", "");
        VidmaniUploadActivityTest.upload(app, "short 1", "4");
        // The upload reply is turned into a MediaItem with Gson, the same type the profile screen
        // reads from its "item" extra.
        MediaResponse.MediaItem post = new Gson().fromJson(VidmaniUploadActivityTest.upload(app, "short 2", "4").toString(), MediaResponse.MediaItem.class);
        // Clearing the log here means pagesAnswered counts only entries written after this point,
        // that is, by the profile screen built next.
        ShadowLog.clear();
        VidmaniUserProfileActivity profile = Robolectric.buildActivity(VidmaniUserProfileActivity.class,
                new Intent(app, VidmaniUserProfileActivity.class).putExtra("item", post)).setup().get();
        RecyclerView grid = profile.findViewById(R.id.recyclerView_my_videos);
        // pages 0 and 1 (empty) are answered; left open, the grid asks for nothing more
        TestServer.waitFor(() -> pagesAnswered() == 2);
        // Twenty-five rounds of 40 ms move both the main looper's clock and real time on by about
        // one second. This gives any extra page request time to be answered and logged before the
        // count is checked again.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            Thread.sleep(40);
        }
        assertEquals(2, pagesAnswered());
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    /**
     * Counts entries under the "uploadVideo" tag whose message starts with "onLoaded"; the test
     * treats each one as one answered page request.
     */
    private static long pagesAnswered() {
        return ShadowLog.getLogsForTag("uploadVideo").stream().filter(log -> log.msg.startsWith("onLoaded")).count();
    }
}
