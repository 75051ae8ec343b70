/*
 * Drives the single-video screen against the test server for two cases: the signed-in user's own
 * post and another user's post. The first checks the title, the player URL, the watch count, the
 * share link, the profile link, contest entry, and deleting through the overflow menu. The second
 * checks that a like counts once, that a stale screen is refused a second like, and that a report
 * needs a reason. Small helpers open the popup menu, read and pick its entries, and build the
 * screen from a server post.
 */
package com.ci.vidmani.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.MediaResponse;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ci.vidmani.TestServer;
import com.ci.vidmani.fragment.VidmaniHomeFragment;
import com.google.gson.Gson;
import com.qs.vidmani.R;

import cn.jzvd.JZVideoPlayer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VidmaniVideoViewActivityTest {

    /**
     * Advances the main looper by 500 ms, so posted UI work and short delays run before the next
     * check.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Opens the post menu and returns its list of shown entries. */
    private static ListView openMenu(VidmaniVideoViewActivity activity) {
        activity.findViewById(R.id.imageView_more).performClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        // The popup's content is either the ListView itself or a container whose first child is
        // the list, so both layouts are handled.
        return content instanceof ListView ? (ListView) content : (ListView) ((ViewGroup) content).getChildAt(0);
    }

    private static List<String> entries(ListView menu) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // Each adapter item is a MenuItem, so the entries come back as shown titles in adapter
            // order.
            titles.add(((MenuItem) menu.getAdapter().getItem(i)).getTitle().toString());
        }
        return titles;
    }

    private static void choose(ListView menu, String title) {
        // indexOf gives -1 if the title is absent, so a missing entry turns into a click at
        // position -1 rather than a clean assertion failure.
        int position = entries(menu).indexOf(title);
        menu.performItemClick(null, position, menu.getAdapter().getItemId(position));
        idle();
    }

    private static String decodeTwice(String text) {
        // The share link's query values are checked after two rounds of URL-safe Base64 decoding,
        // the outer layer first.
        return new String(Base64.decode(Base64.decode(text, Base64.URL_SAFE), Base64.URL_SAFE));
    }

    @Test
    public void watchShareProfileContestAndDeleteOwnPost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JSONObject me = TestServer.signIn(app, "Owner", "");
        String title = "My clip " + System.nanoTime();
        JSONObject post = VidmaniUploadActivityTest.upload(app, title, "1");
        VidmaniMainActivity main = Robolectric.buildActivity(VidmaniMainActivity.class).setup().get();
        idle();
        VidmaniHomeFragment home = (VidmaniHomeFragment) main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager_signup + ":0");
        RecyclerView recent = (RecyclerView) home.binding.viewPager.findViewById(R.id.recyclerView_video);
        // Waits until row 0 is bound to a view holder; clicking before then would dereference
        // null.
        TestServer.waitFor(() -> recent.findViewHolderForAdapterPosition(0) != null);
        recent.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        VidmaniVideoViewActivity view = Robolectric.buildActivity(VidmaniVideoViewActivity.class, open).setup().get();

        assertEquals(title, text(view, R.id.textView_video_title));
        // The player is expected to stream from the local test server's uploads/videos path plus
        // the post's "media" value.
        assertEquals("http://127.0.0.1:8765/uploads/videos/" + post.getString("media"), ((JZVideoPlayer) view.findViewById(R.id.iv_image)).url);
        // Opening the post is expected to raise its watch count from 0 to 1.
        TestServer.waitFor(() -> text(view, R.id.textView_video_watch_count).equals("1"));

        view.findViewById(R.id.layout_share).performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // With (?s) the dot also matches line breaks, so everything up to and including the last
        // "Video : " is removed, leaving only the link.
        Uri link = Uri.parse(share.getStringExtra(Intent.EXTRA_TEXT).replaceAll("(?s).*Video : ", ""));
        assertEquals(post.getString("id"), decodeTwice(link.getQueryParameter("id")));
        // The "ref" parameter carries the sharer's user id, so a link can be traced back to who
        // sent it.
        assertEquals(me.getString("user_id"), decodeTwice(link.getQueryParameter("ref")));

        view.findViewById(R.id.layout_profile).performClick();
        Intent profile = shadowOf(app).getNextStartedActivity();
        assertEquals(VidmaniUserProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(me.getString("user_id"), ((MediaResponse.MediaItem) profile.getSerializableExtra("item")).getUserId());

        // Own post: it may enter the contest; with no rewarded ad the entry screen opens at once
        assertEquals(View.VISIBLE, view.findViewById(R.id.image_contest).getVisibility());
        view.findViewById(R.id.image_contest).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent contest = shadowOf(app).getNextStartedActivity();
        assertEquals(ContestApproveActivity.class.getName(), contest.getComponent().getClassName());
        assertEquals(post.getString("id"), contest.getStringExtra("id"));

        // The owner's menu offers delete, not report; deleting drops the post from the feed
        int shown = recent.getAdapter().getItemCount();
        ListView menu = openMenu(view);
        assertEquals(Arrays.asList("Delete", "Share"), entries(menu));
        choose(menu, "Delete");
        TestServer.waitFor(view::isFinishing);
        assertEquals("Video deleted", ShadowToast.getTextOfLatestToast());
        TestServer.waitFor(() -> recent.getAdapter().getItemCount() == shown - 1);
        // ownPosts reads only page 0 of the user's posts, which is enough here because this user
        // made a single post.
        assertEquals(0, ownPosts(app).length());
    }

    @Test
    public void othersPostIsLikedOnceAndReportedWithAReason() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestServer.signIn(app, "Poster", "");
        JSONObject post = VidmaniUploadActivityTest.upload(app, "Their clip", "2");
        TestServer.signIn(app, "Viewer", "");
        VidmaniVideoViewActivity view = open(post);
        // Someone else's post offers no contest entry, so the contest button is gone.
        assertEquals(View.GONE, view.findViewById(R.id.image_contest).getVisibility());

        view.findViewById(R.id.imageView_fav).performClick();
        TestServer.waitFor(() -> text(view, R.id.textView_video_fav_count).equals("1"));
        int toasts = ShadowToast.shownToastCount();
        // A second tap on a screen that already shows the like sends nothing visible: no new
        // toast, and the count stays at 1.
        view.findViewById(R.id.imageView_fav).performClick();
        idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals("1", text(view, R.id.textView_video_fav_count));
        // a screen still holding the unliked post: the server refuses the second like
        VidmaniVideoViewActivity stale = open(post);
        stale.findViewById(R.id.imageView_fav).performClick();
        TestServer.waitFor(() -> "You already liked this video".equals(ShadowToast.getTextOfLatestToast()));
        // The refused like leaves the stale screen's count at its starting "0".
        assertEquals("0", text(stale, R.id.textView_video_fav_count));

        ListView menu = openMenu(view);
        assertEquals(Arrays.asList("Report", "Share"), entries(menu));
        choose(menu, "Report");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText reason = (EditText) dialog.findViewById(R.id.edit1);
        // Pressing OK with an empty reason sets an error on the field and keeps the dialog open
        // instead of sending the report.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(reason.getError());
        assertTrue(dialog.isShowing());
        reason.setText("Spam");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(() -> "Thanks, your report was received".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The post as the server listed it, opened in its own screen. */
    private static VidmaniVideoViewActivity open(JSONObject post) {
        // The server's JSON post is turned into a MediaItem with Gson and passed as the "item"
        // extra that the video screen reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VidmaniVideoViewActivity.class)
                .putExtra("item", new Gson().fromJson(post.toString(), MediaResponse.MediaItem.class));
        return Robolectric.buildActivity(VidmaniVideoViewActivity.class, intent).setup().get();
    }

    /**
     * Asks the server, through request code 100011 with type "3", for page 0 of the signed-in
     * user's own posts and returns its "data" array.
     */
    static JSONArray ownPosts(Application app) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("type", "3");
        params.put("page", "0");
        return new JSONObject(TestServer.call(app, 100011, params)).getJSONArray("data");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
