/*
 * Checks the contest video screen against the test server, with entries handed over as the contest
 * list would. open fetches list page 0, picks the entry by id and passes its JSON; menu drives the
 * post's popup menu. The tests cover votes and view counts, share and profile links, the server's
 * one-vote rule, deleting one's own post with and without a reachable server, and reporting
 * someone else's post. Each test switches the signed-in user through TestServer.signIn, and
 * whoever is signed in at each step decides what the screen offers.
 */
package com.ci.vidmani.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.MediaResponse;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ci.vidmani.TestServer;
import com.qs.vidmani.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VidmaniContestVideoViewActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the entry as the contest list hands it on: its JSON in "item", "type" 0. */
    private VidmaniContestVideoViewActivity open(String id) throws Exception {
        // Request 100027 returns the contest list; only page 0 is searched.
        JSONArray list = new JSONObject(TestServer.call(app, 100027, Collections.singletonMap("page", "0"))).getJSONArray("data");
        String item = null;
        for (int i = 0; i < list.length(); i++) {
            // The last entry whose id matches is kept; with no match, item stays null.
            if (list.getJSONObject(i).getString("id").equals(id)) item = list.getJSONObject(i).toString();
        }
        Intent intent = new Intent(app, VidmaniContestVideoViewActivity.class).putExtra("item", item).putExtra("type", 0);
        return Robolectric.buildActivity(VidmaniContestVideoViewActivity.class, intent).setup().get();
    }

    private static String text(VidmaniContestVideoViewActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the post menu; returns the titles it shows and clicks the one named, if any. */
    private List<String> menu(VidmaniContestVideoViewActivity activity, String click) {
        // The more icon opens a popup whose content view is a ListView of MenuItems; clicking by
        // position runs the same handler a tap would.
        activity.findViewById(R.id.imageView_more).performClick();
        ListView list = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            String title = ((MenuItem) list.getAdapter().getItem(i)).getTitle().toString();
            titles.add(title);
            if (title.equals(click)) list.performItemClick(null, i, 0);
        }
        return titles;
    }

    @Test
    public void votesCountsTheViewAndOpensShareAndProfile() throws Exception {
        JSONObject owner = TestServer.signIn(app, "Dev", "");
        String id = ContestApproveActivityTest.enter(app, "Beach run");
        TestServer.signIn(app, "Esha", "");
        // Opened as Esha, not the owner, so the votes and the profile link concern someone else's
        // post.
        VidmaniContestVideoViewActivity activity = open(id);
        assertEquals("Beach run", text(activity, R.id.textView_video_title));
        // Opening counts one view, so the watch count reaches 1 once that request answers.
        TestServer.waitFor(() -> text(activity, R.id.textView_video_watch_count).equals("1"));

        activity.findViewById(R.id.iv_vote_up).performClick();
        TestServer.waitFor(() -> text(activity, R.id.txt_like_count).equals("1"));
        // The vote also goes out as a "VOTE" broadcast carrying the post id, with type 1 for the
        // up vote.
        Intent vote = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("VOTE", vote.getAction());
        assertEquals(id, vote.getStringExtra("id"));
        assertEquals(1, vote.getIntExtra("type", -1));
        // A second vote from the same user is refused on screen with a toast and leaves the down
        // count at 0.
        activity.findViewById(R.id.iv_vote_down).performClick();
        assertEquals("You already voted for this video", ShadowToast.getTextOfLatestToast());
        assertEquals("0", text(activity, R.id.txt_dislike_count));

        activity.findViewById(R.id.layout_share).performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Beach run\n"));

        // The profile intent carries the post as a MediaItem whose user id is the owner's.
        activity.findViewById(R.id.layout_profile).performClick();
        Intent profile = shadowOf(app).getNextStartedActivity();
        assertEquals(VidmaniUserProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(owner.getString("user_id"), ((MediaResponse.MediaItem) profile.getSerializableExtra("item")).getUserId());
    }

    @Test
    public void oneVotePerUserWithUpAndDownCountedApart() throws Exception {
        TestServer.signIn(app, "Farah", "");
        String id = ContestApproveActivityTest.enter(app, "Kite flying");
        TestServer.signIn(app, "Gopal", "");
        VidmaniContestVideoViewActivity up = open(id);
        up.findViewById(R.id.iv_vote_up).performClick();
        TestServer.waitFor(() -> text(up, R.id.txt_like_count).equals("1"));

        TestServer.signIn(app, "Hari", "");
        // Hari sees Gopal's up vote already counted when the screen opens.
        VidmaniContestVideoViewActivity down = open(id);
        assertEquals("1", text(down, R.id.txt_like_count));
        down.findViewById(R.id.iv_vote_down).performClick();
        // The down vote goes to its own count, and the up count stays at 1.
        TestServer.waitFor(() -> text(down, R.id.txt_dislike_count).equals("1"));
        assertEquals("1", text(down, R.id.txt_like_count));

        // The server keeps one vote per user and post, whatever the screen sends.
        Map<String, String> again = new HashMap<>();
        // Sent directly rather than through the screen, by Hari, who has just voted down.
        again.put("post_id", id);
        again.put("type", "1");
        JSONObject refused = new JSONObject(TestServer.call(app, 100031, again));
        assertEquals("0", refused.getString("status"));
        assertEquals("You already voted for this video", refused.getString("msg"));
        // Entry 0 of page 0 must be this post, with the totals up 1 and down 1 and your_vote 0 as
        // the caller gets them.
        JSONObject entry = new JSONObject(TestServer.call(app, 100027, Collections.singletonMap("page", "0"))).getJSONArray("data").getJSONObject(0);
        assertEquals(id, entry.getString("id"));
        assertEquals("1", entry.getString("up"));
        assertEquals("1", entry.getString("down"));
        assertEquals(0, entry.getInt("your_vote"));
    }

    @Test
    public void reportNeedsReasonAndOnlyOwnerDeletes() throws Exception {
        TestServer.signIn(app, "Indu", "");
        String mine = ContestApproveActivityTest.enter(app, "Old clip");
        String kept = ContestApproveActivityTest.enter(app, "Street food");
        VidmaniContestVideoViewActivity own = open(mine);
        // Waiting for the view count first lets that request finish before the server is set to
        // fail.
        TestServer.waitFor(() -> text(own, R.id.textView_video_watch_count).equals("1"));
        TestServer.setDown(true);
        // finally turns failures off again even if the wait times out, because the down flag is a
        // JVM-wide system property that later requests would also meet.
        try {
            menu(own, "Delete");
            TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            TestServer.setDown(false);
        }
        // The failed delete shows the HTTP status as a toast and keeps the screen; String.valueOf
        // avoids a NullPointerException if no toast appeared.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("HTTP 503"));
        assertFalse(own.isFinishing());
        // The owner's menu lists only Delete; with the server back, deleting finishes the screen.
        assertEquals(Collections.singletonList("Delete"), menu(own, "Delete"));
        TestServer.waitFor(own::isFinishing);
        assertEquals("Video deleted", ShadowToast.getTextOfLatestToast());
        // Request 100012 for the deleted post now answers "Video not found".
        assertEquals("Video not found", new JSONObject(TestServer.call(app, 100012, Collections.singletonMap("post_id", mine))).getString("msg"));

        TestServer.signIn(app, "Jaya", "");
        VidmaniContestVideoViewActivity other = open(kept);
        assertEquals(Collections.singletonList("Report"), menu(other, "Report"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText reason = dialog.findViewById(R.id.edit1);
        // With an empty reason, the positive button sets an error on the field and leaves the
        // dialog open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Please write reason", reason.getError().toString());
        assertTrue(dialog.isShowing());

        reason.setText("Copied from someone else");
        // With a reason filled in, the dialog closes and a confirmation toast follows.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        TestServer.waitFor(() -> "Thanks, your report was received".equals(ShadowToast.getTextOfLatestToast()));
    }
}
