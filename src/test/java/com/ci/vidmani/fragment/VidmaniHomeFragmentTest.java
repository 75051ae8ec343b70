/*
 * Exercises the home screen's tabbed feed end to end against TestServer: the tab titles, paging
 * and pull-to-refresh in Recent, a category tab's filtering, refreshes that fail, and the
 * broadcasts a video view sends back to the grid. tap, titleAt and text read posts out of a grid,
 * and refreshWhileDown is shared with other tests to force a refresh that cannot reach the server.
 * The twelve uploads carry a unique prefix so that posts from earlier runs on the same server
 * cannot match; only the twelfth is sent with "2", and the test expects it first in the Music tab.
 */
package com.ci.vidmani.fragment;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.MediaResponse;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ci.vidmani.TestServer;
import com.ci.vidmani.activity.VidmaniMainActivity;
import com.ci.vidmani.activity.VidmaniUploadActivityTest;
import com.ci.vidmani.activity.VidmaniVideoViewActivity;
import com.qs.vidmani.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VidmaniHomeFragmentTest {

    private static void idle() {
        // 300 ms of looper time lets posted layout and fragment work settle between steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Taps the grid's post at position and returns the intent that opens it. */
    public static Intent tap(RecyclerView grid, int position) {
        // Scrolling and idling first give the position a bound view holder; without them
        // findViewHolderForAdapterPosition returns null and the click throws.
        grid.scrollToPosition(position);
        idle();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so each tap consumes one queued
        // start.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VidmaniVideoViewActivity.class.getName(), open.getComponent().getClassName());
        return open;
    }

    private static String titleAt(RecyclerView grid, int position) {
        // The post's MediaItem travels as the item extra, so its title shows which post sits at
        // that position.
        return ((MediaResponse.MediaItem) tap(grid, position).getSerializableExtra("item")).getTitle();
    }

    private static String text(RecyclerView grid, int position, int id) {
        return ((TextView) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Pulls to refresh while the server is down, and waits for the spinner to stop. */
    public static void refreshWhileDown(SwipeRefreshLayout swipe) throws Exception {
        // mListener is private in SwipeRefreshLayout, so reflection reaches the listener and
        // onRefresh is called directly, with no swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        try {
            TestServer.setDown(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
            TestServer.waitFor(() -> !swipe.isRefreshing());
        } finally {
            // finally brings the server back even if the wait fails, so later steps and tests do
            // not run with it down.
            TestServer.setDown(false);
        }
    }

    @Test
    public void feedsPageRefreshAndOpenPosts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestServer.signIn(app, "Feeder", "");
        String tag = "clip" + System.nanoTime() + "-";
        for (int i = 1; i <= 12; i++) {
            VidmaniUploadActivityTest.upload(app, tag + i, i == 12 ? "2" : "1");
        }
        VidmaniMainActivity main = Robolectric.buildActivity(VidmaniMainActivity.class).setup().get();
        idle();
        VidmaniHomeFragment home = (VidmaniHomeFragment) main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager_signup + ":0");

        // Recent and Trending, then one tab per category
        ViewGroup tabs = (ViewGroup) home.binding.tabLayout.getChildAt(0);
        // Seven tabs are Recent and Trending plus five categories; Music is at index 3.
        assertEquals(7, tabs.getChildCount());
        assertEquals("Recent", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("Music", ((TextView) tabs.getChildAt(3)).getText().toString());

        // Recent: the newest first, ten a page; nearing the end loads the next page
        VidmaniHomeFragment.VideoPagerAdapter pages = (VidmaniHomeFragment.VideoPagerAdapter) home.binding.viewPager.getAdapter();
        RecyclerView recent = ((VidmaniHomeVideoFragment) pages.getItem(0)).homeBinding.recyclerView;
        TestServer.waitFor(() -> recent.getAdapter() != null);
        assertEquals(10, recent.getAdapter().getItemCount());
        // Newest first, so upload 12 heads the list.
        assertEquals(tag + "12", titleAt(recent, 0));
        // Showing position 9 nears the end of the first page of ten and loads the next; with
        // twelve uploads newest first, upload 1 is at index 11.
        recent.scrollToPosition(9);
        TestServer.waitFor(() -> recent.getAdapter().getItemCount() > 10);
        assertEquals(tag + "1", titleAt(recent, 11));

        // Pull to refresh starts again at the first page, with a new upload at the top
        VidmaniUploadActivityTest.upload(app, tag + "13", "1");
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(((VidmaniHomeVideoFragment) pages.getItem(0)).homeBinding.swipeRefresh)).onRefresh();
        TestServer.waitFor(() -> titleAt(recent, 0).equals(tag + "13"));
        // A refresh starts over at the first page, so the count drops back to ten.
        assertEquals(10, recent.getAdapter().getItemCount());

        // A category tab shows that category's posts only
        tabs.getChildAt(3).performClick();
        idle();
        assertEquals(3, home.binding.viewPager.getCurrentItem());
        RecyclerView music = ((VideoByCategoryFragment) pages.getItem(3)).homeVideoBinding.recyclerView;
        TestServer.waitFor(() -> music.getAdapter() != null);
        // Upload 12 is the only one sent with "2", and it leads the Music tab.
        assertEquals(tag + "12", titleAt(music, 0));

        // A refresh that fails leaves every post shown, in Recent and in a category tab
        int inRecent = recent.getAdapter().getItemCount(), inMusic = music.getAdapter().getItemCount();
        refreshWhileDown(((VidmaniHomeVideoFragment) pages.getItem(0)).homeBinding.swipeRefresh);
        refreshWhileDown(((VideoByCategoryFragment) pages.getItem(3)).homeVideoBinding.swipeRefresh);
        assertEquals(inRecent, recent.getAdapter().getItemCount());
        assertEquals(inMusic, music.getAdapter().getItemCount());

        // A tap after a data set change and before the next layout has no post to open
        View cell = music.findViewHolderForAdapterPosition(0).itemView;
        // Clearing queued starts means the null check below sees only what this click starts.
        shadowOf(app).clearNextStartedActivities();
        music.getAdapter().notifyDataSetChanged();
        cell.performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        // Idling lets the pending layout rebind the grid before the next tap.
        idle();

        // Watching and liking a post updates its grid cell through the broadcasts
        VidmaniVideoViewActivity view = Robolectric.buildActivity(VidmaniVideoViewActivity.class, tap(music, 0)).setup().get();
        // A fresh post starts with no watches or likes, so each count reaching 1 shows that one
        // broadcast reached the cell.
        TestServer.waitFor(() -> text(music, 0, R.id.textView_video_watch_count).equals("1"));
        view.findViewById(R.id.imageView_fav).performClick();
        TestServer.waitFor(() -> text(music, 0, R.id.textView_video_fav_count).equals("1"));
    }
}
