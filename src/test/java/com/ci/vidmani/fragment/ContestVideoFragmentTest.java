/*
 * Checks the contest tab of the main screen against the test server. Users enter videos through
 * ContestApproveActivityTest.enter and vote through request code 100031, with "1" for up and "0"
 * for down. The checks cover listing, opening entries with the interstitial counter, keeping votes
 * in step through the "VOTE" broadcast, and paging with its progress row when the next page fails
 * or is refused. They also cover the rules and winners fragments. contestTab builds the main
 * activity and stores it in main, which find needs, so it has to run before any find call.
 */
package com.ci.vidmani.fragment;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.MediaResponse;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SessionPrefs;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ci.vidmani.TestServer;
import com.ci.vidmani.activity.ContestApproveActivityTest;
import com.ci.vidmani.activity.VidmaniContestVideoViewActivity;
import com.ci.vidmani.activity.VidmaniMainActivity;
import com.google.gson.Gson;
import com.qs.vidmani.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContestVideoFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by contestTab; find looks through this activity's fragment manager.
     */
    private VidmaniMainActivity main;

    /** Starts the main screen and picks the contest tab on the bottom bar. */
    private ContestVideoFragment contestTab() {
        main = Robolectric.buildActivity(VidmaniMainActivity.class).setup().get();
        main.findViewById(R.id.ll_win).performClick();
        // Idling runs the fragment transaction started by the tab click, so the fragment is in the
        // manager before find looks.
        shadowOf(Looper.getMainLooper()).idle();
        return find(ContestVideoFragment.class);
    }

    private <T extends Fragment> T find(Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static View row(Fragment fragment, int listId, int position) {
        RecyclerView list = fragment.getView().findViewById(listId);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which would
        // throw here; callers wait for data first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View row(Fragment fragment, int position) {
        return row(fragment, R.id.rv_contest, position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void vote(String id, String type) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("post_id", id);
        params.put("type", type);
        // Request 100031 records a vote by the signed-in user; type "1" is up and "0" is down.
        TestServer.call(app, 100031, params);
    }

    @Test
    public void listsEntriesOpensThemAndKeepsVotesInStep() throws Exception {
        TestServer.signIn(app, "Kiran", "");
        String id = ContestApproveActivityTest.enter(app, "Lake swim");
        TestServer.signIn(app, "Leela", "");
        ContestVideoFragment tab = contestTab();
        // The list can hold a null entry as a progress placeholder, so the check guards against
        // null before reading the first id.
        TestServer.waitFor(() -> tab.videos.size() > 0 && tab.videos.get(0) != null && tab.videos.get(0).getId().equals(id));
        View row = row(tab, 0);
        assertEquals("Kiran", text(row, R.id.txt_user_name));
        assertEquals("0", text(row, R.id.txt_like_count));

        // Every third open goes through the interstitial, which has no ad here, then restarts the count.
        SessionPrefs prefs = new SessionPrefs(app);
        // Starting from 2, the first tap goes through the interstitial and sets the counter to -1,
        // and the second tap raises it to 0. Both taps start VidmaniContestVideoViewActivity, as
        // the two started-activity checks below show.
        prefs.setInt("AD_INTERVAL", 2);
        // Clearing earlier started activities means the next two come from these taps.
        shadowOf(app).clearNextStartedActivities();
        row.findViewById(R.id.iv_video_thumb).performClick();
        assertEquals(-1, prefs.getInt("AD_INTERVAL"));
        row.findViewById(R.id.iv_video_thumb).performClick();
        assertEquals(0, prefs.getInt("AD_INTERVAL"));
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(VidmaniContestVideoViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(id, new Gson().fromJson(open.getStringExtra("item"), MediaResponse.MediaItem.class).getId());
        assertEquals(VidmaniContestVideoViewActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // A vote on the opened entry reaches the row through the "VOTE" broadcast.
        VidmaniContestVideoViewActivity view = Robolectric.buildActivity(VidmaniContestVideoViewActivity.class, open).setup().get();
        view.findViewById(R.id.iv_vote_down).performClick();
        TestServer.waitFor(() -> text(row(tab, 0), R.id.txt_dislike_count).equals("1"));
        row(tab, 0).findViewById(R.id.iv_vote_up).performClick();
        // The row's up vote is refused on the app side with a toast, because this user already
        // voted down on the opened screen.
        assertEquals("You already voted for this video", ShadowToast.getTextOfLatestToast());
        // Page 0 of request 100027 lists the contest entries; the first one must still show 0 up
        // and 1 down after the refused vote.
        JSONObject entry = new JSONObject(TestServer.call(app, 100027, Collections.singletonMap("page", "0"))).getJSONArray("data").getJSONObject(0);
        assertEquals("0", entry.getString("up"));
        assertEquals("1", entry.getString("down"));
    }

    @Test
    public void aFailedOrRefusedNextPageTakesItsProgressRowAway() throws Exception {
        JSONObject nia = TestServer.signIn(app, "Nia", "");
        for (int i = 0; i < 11; i++) {
            ContestApproveActivityTest.enter(app, "Entry " + i);
        }
        // The first pass makes the server give no answer; the second sends an expired token so the
        // server answers with a status other than 1.
        for (boolean down : new boolean[]{true, false}) {
            // Restores Nia's session, because the previous pass left the token set to "expired".
            TestServer.useSession(app, nia);
            ShadowLog.clear();
            ContestVideoFragment tab = contestTab();
            TestServer.waitFor(() -> tab.videos.size() >= 10);
            try {
                // no answer, or an answer other than status 1 (a session that has expired)
                TestServer.setDown(down);
                // Nia's real token is kept while the server is down, so that pass fails only
                // because no answer comes.
                new SessionPrefs(app).setString("token", down ? nia.getString("token") : "expired");
                ((RecyclerView) tab.getView().findViewById(R.id.rv_contest)).scrollToPosition(9);
                // Two "getContestVideo" log entries are the first page and the failed or refused
                // second page.
                TestServer.waitFor(() -> ShadowLog.getLogsForTag("getContestVideo").size() == 2);
            } finally {
                // Brings the server back up even when the wait fails, so later tests are not left
                // with it down.
                TestServer.setDown(false);
            }
            // The progress row is removed again, leaving the 10 loaded entries and no null
            // placeholder.
            assertEquals(10, tab.videos.size());
            assertFalse(tab.videos.contains(null));
        }
    }

    @Test
    public void rulesShowPrizesAndWinnersFollowVotes() throws Exception {
        TestServer.signIn(app, "Mira", "");
        String second = ContestApproveActivityTest.enter(app, "Second best");
        String first = ContestApproveActivityTest.enter(app, "Best of all");
        // Over three voters, first gets 3 up votes and second gets 2, because second is voted only
        // when i is 1 or 2.
        for (int i = 0; i < 3; i++) {
            TestServer.signIn(app, "Voter", "");
            vote(first, "1");
            if (i > 0) vote(second, "1");
        }
        ContestVideoFragment tab = contestTab();

        tab.getView().findViewById(R.id.ll_contest_rules).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ContestRulesFragment rules = find(ContestRulesFragment.class);
        // The rules list is expected to show three prize rows once loaded, with "1st Prize" and "$
        // 100" on the first.
        TestServer.waitFor(() -> rules.winners.size() == 3);
        assertEquals("1st Prize", text(row(rules, R.id.rv_app_rules, 0), R.id.txt_rank));
        assertEquals("$ 100", text(row(rules, R.id.rv_app_rules, 0), R.id.txt_prize));

        tab.getView().findViewById(R.id.ll_winner).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ContestPreviousFragment winners = find(ContestPreviousFragment.class);
        TestServer.waitFor(() -> ((RecyclerView) winners.getView().findViewById(R.id.rv_contest)).getAdapter().getItemCount() >= 2);
        // Winners are ordered by votes, so the row with 3 comes before the row with 2.
        assertEquals("3", text(row(winners, 0), R.id.txt_like_count));
        assertEquals("2", text(row(winners, 1), R.id.txt_like_count));
        assertEquals("Mira", text(row(winners, 0), R.id.txt_user_name));
        // Back from the winners takes their receiver with it: only the contest tab's is left.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // After going back, only one receiver for "VOTE" should remain: the contest tab's, since
        // the winners fragment's left with it.
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent("VOTE")).size());

        // Down votes count against an entry: two of them put the other one first.
        TestServer.signIn(app, "Voter", "");
        vote(first, "0");
        TestServer.signIn(app, "Voter", "");
        vote(first, "0");
        // After two down votes, first stands at 3 - 2 = 1 against second's 2, so request 100032
        // ranks second first with "1st Prize".
        JSONArray ranked = new JSONObject(TestServer.call(app, 100032, new HashMap<>())).getJSONArray("data");
        assertEquals(second, ranked.getJSONObject(0).getString("id"));
        assertEquals("1st Prize", ranked.getJSONObject(0).getString("rank"));
        assertEquals(first, ranked.getJSONObject(1).getString("id"));
    }

    @Test
    public void pagingShowsLoadMoreRowUntilNoMoreVideos() throws Exception {
        TestServer.signIn(app, "Nila", "");
        for (int i = 0; i < 11; i++) ContestApproveActivityTest.enter(app, "Clip " + i);
        ContestVideoFragment tab = contestTab();
        RecyclerView list = tab.getView().findViewById(R.id.rv_contest);
        TestServer.waitFor(() -> tab.videos.size() == 10);

        boolean loadMoreRowSeen = false;
        // At most 20 rounds, stopping once the "No More Videos Found" toast appears, so a list
        // that never ends cannot loop forever.
        for (int tries = 0; tries < 20 && !"No More Videos Found".equals(ShadowToast.getTextOfLatestToast()); tries++) {
            // Each round starts only after the previous page has replaced its null progress
            // placeholder.
            TestServer.waitFor(() -> !tab.videos.contains(null));
            int shown = tab.videos.size();
            // Drawn back a little, then down to the end, as a user's finger would.
            list.scrollBy(0, -10);
            list.scrollBy(0, 100000);
            if (tab.videos.size() > shown) {
                // The load-more row stands at the end until the next page arrives.
                assertEquals(1, list.getAdapter().getItemViewType(shown));
                loadMoreRowSeen = true;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("No More Videos Found", ShadowToast.getTextOfLatestToast());
        assertTrue(loadMoreRowSeen);
        TestServer.waitFor(() -> !tab.videos.contains(null));
        int total = 0;
        // size starts at -1 so the loop runs at least once. It then adds up page sizes from 100027
        // until an empty page, giving the server's total number of entries.
        for (int page = 0, size = -1; size != 0; page++) {
            size = new JSONObject(TestServer.call(app, 100027, Collections.singletonMap("page", String.valueOf(page)))).getJSONArray("data").length();
            total += size;
        }
        // Once all pages are in and no placeholder is left, the adapter shows exactly as many rows
        // as the server holds.
        assertEquals(total, list.getAdapter().getItemCount());
    }
}
