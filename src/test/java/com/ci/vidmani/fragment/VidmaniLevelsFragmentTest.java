/*
 * Tests the levels fragment, which groups the signed-in user's referral team by depth, and the
 * level user page opened from one of its rows. teamOfA builds a two-step referral chain plus an
 * unrelated user, restores the first user's session and opens the levels tab. The tests then check
 * the team totals, each level's score and earnings, one member's contact actions, and that a level
 * lists only the members at its depth. waitForRows, text and refreshSignedOut are shared with
 * other fragment tests.
 */
package com.ci.vidmani.fragment;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SessionPrefs;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ci.vidmani.TestServer;
import com.ci.vidmani.activity.VidmaniMainActivity;
import com.qs.vidmani.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import static com.ci.vidmani.fragment.VidmaniInviteFragmentTest.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VidmaniLevelsFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A's team: B signed up with A's code, C with B's; D signed up with no code. */
    private VidmaniMainActivity teamOfA(JSONObject[] members) throws Exception {
        JSONObject a = TestServer.signIn(app, "Asha", "");
        members[0] = TestServer.signIn(app, "Bina", a.getString("user_id"));
        members[1] = TestServer.signIn(app, "Chetan", members[0].getString("user_id"));
        // This user used no code, so no level may list them.
        TestServer.signIn(app, "Dev", "");
        // Each signIn leaves the newest user's session active, so the head of the team must be
        // restored before the activity reads the session.
        TestServer.useSession(app, a);
        VidmaniMainActivity main = Robolectric.buildActivity(VidmaniMainActivity.class).setup().get();
        main.findViewById(R.id.ll_level).performClick();
        return main;
    }

    @Test
    public void showsTheTeamByLevelAndALevelsMembers() throws Exception {
        JSONObject[] members = new JSONObject[2];
        VidmaniMainActivity main = teamOfA(members);
        View levels = find(main, VidmaniLevelsFragment.class).getView();
        RecyclerView rows = levels.findViewById(R.id.recyclerView_levels);
        // At least five level rows are laid out, levels without members included, as the third
        // row's 0/0 shows.
        waitForRows(rows, 5);
        assertEquals("2/0", text(levels, R.id.textView_team));
        // $0.15 is the $0.1 earned on level 1 plus the $0.05 on level 2 that the next test checks.
        assertEquals("$0.15", text(levels, R.id.textView_earn));
        assertEquals("Level 1", text(rows.getChildAt(0), R.id.textView_level_name));
        assertEquals("$0.1", text(rows.getChildAt(0), R.id.textView_earn));
        assertEquals("0/1", text(rows.getChildAt(0), R.id.textView_level_score));

        rows.getChildAt(0).performClick();
        View users = openedLevel(main);
        assertEquals("Level 1", text(users, R.id.textView_title));
        RecyclerView contacts = users.findViewById(R.id.recyclerView_users);
        waitForRows(contacts, 1);
        View bina = contacts.getChildAt(0);
        assertEquals("Bina", text(bina, R.id.textView_name));
        assertEquals(members[0].getString("phone"), text(bina, R.id.textView_number));
        assertEquals(View.GONE, bina.findViewById(R.id.view_active).getVisibility());

        // Save opens the contacts insert screen, prefilled with the member's name and phone.
        bina.findViewById(R.id.imageView_save).performClick();
        Intent save = shadowOf(app).getNextStartedActivity();
        assertEquals(ContactsContract.Intents.Insert.ACTION, save.getAction());
        assertEquals("Bina", save.getStringExtra(ContactsContract.Intents.Insert.NAME));
        assertEquals(members[0].getString("phone"), save.getStringExtra(ContactsContract.Intents.Insert.PHONE));

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        whatsapp.applicationInfo = new ApplicationInfo();
        whatsapp.applicationInfo.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        bina.findViewById(R.id.imageView_whatsapp).performClick();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.whatsapp", chat.getPackage());
        // The chat intent goes to the installed package, with a send URL built from the member's
        // phone.
        assertEquals("https://api.whatsapp.com/send?phone=" + members[0].getString("phone"), chat.getDataString());

        users.findViewById(R.id.imageView_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Back removes the level page, which leaves the back stack empty.
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());

        // This runs last because it overwrites the stored token, which ends the session for the
        // rest of the test.
        refreshSignedOut(levels.findViewById(R.id.swipeRefreshLayout_levels), rows);
    }

    @Test
    public void aLevelHoldsOnlyTheMembersAtThatDepthOfTheChain() throws Exception {
        JSONObject[] members = new JSONObject[2];
        VidmaniMainActivity main = teamOfA(members);
        RecyclerView rows = find(main, VidmaniLevelsFragment.class).getView().findViewById(R.id.recyclerView_levels);
        waitForRows(rows, 5);
        // The second user's own referral appears at level 2 as 0/1, and level 3 has nobody.
        assertEquals("0/1", text(rows.getChildAt(1), R.id.textView_level_score));
        assertEquals("$0.05", text(rows.getChildAt(1), R.id.textView_earn));
        assertEquals("0/0", text(rows.getChildAt(2), R.id.textView_level_score));

        rows.getChildAt(1).performClick();
        RecyclerView contacts = openedLevel(main).findViewById(R.id.recyclerView_users);
        waitForRows(contacts, 1);
        // Extra idling gives any further rows time to arrive, so the count of one is not read too
        // early.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, contacts.getAdapter().getItemCount());
        assertEquals("Chetan", text(contacts.getChildAt(0), R.id.textView_name));
    }

    private View openedLevel(VidmaniMainActivity main) throws Exception {
        // Idling runs the transaction the row click posted, so find can locate the level page.
        shadowOf(Looper.getMainLooper()).idle();
        return find(main, VidmaniLevelUserFragment.class).getView();
    }

    /** Pulls a shown list to refresh once the server no longer knows the session: no rows stay. */
    static void refreshSignedOut(SwipeRefreshLayout swipe, RecyclerView rows) throws Exception {
        // Overwriting the stored token makes the server reject the session, so the refresh comes
        // back as signed out.
        new SessionPrefs(RuntimeEnvironment.getApplication()).setString("token", "expired");
        // mListener is private, so reflection calls onRefresh directly, with no swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        TestServer.waitFor(() -> !swipe.isRefreshing());
        // A short idle after the spinner stops lets the emptied list lay out before its children
        // are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0, rows.getChildCount());
    }

    /**
     * Counts laid-out children, not adapter items, so count must fit on screen; each poll idles 20
     * ms of looper time because rows appear only after layout runs on the main looper.
     */
    static void waitForRows(RecyclerView list, int count) throws Exception {
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.getChildCount() >= count;
        });
    }

    /**
     * A view that is not a TextView throws ClassCastException, and an id missing under parent
     * throws NullPointerException.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
