/*
 * Drives the main activity's profile tab under Robolectric against TestServer and checks the
 * account page: the name, email and balance in its header, paging of the signed-in user's own
 * uploads, and the balance catching up after a new referral. The first test seeds eleven uploads
 * for one user and one upload for a second user, then switches the session back, so the list must
 * show only the first user's eleven, loaded in two pages. The second test cycles through the
 * bottom bar and checks that the page is filled again on each return to the profile tab. Both
 * tests use find, text and waitForRows from the sibling fragment tests.
 */
package com.ci.vidmani.fragment;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ci.vidmani.TestServer;
import com.ci.vidmani.activity.VidmaniMainActivity;
import com.ci.vidmani.activity.VidmaniUploadActivityTest;
import com.qs.vidmani.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import static com.ci.vidmani.fragment.VidmaniInviteFragmentTest.find;
import static com.ci.vidmani.fragment.VidmaniLevelsFragmentTest.text;
import static com.ci.vidmani.TestServer.useSession;
import static com.ci.vidmani.fragment.VidmaniLevelsFragmentTest.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VidmaniAccountFragmentTest {
    /**
     * JUnit builds a new instance for each test, so this reads the application Robolectric set up
     * for that test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheUserTheBalanceInStepAndPagesOwnVideos() throws Exception {
        JSONObject asha = TestServer.signIn(app, "Asha", "");
        for (int i = 0; i < 11; i++) {
            VidmaniUploadActivityTest.upload(app, "mine " + i, "1");
        }
        // Signing in the second user with the first user's user_id as the code also switches the
        // session, so the next upload belongs to the second user and useSession must restore the
        // first before the activity starts.
        TestServer.signIn(app, "Bina", asha.getString("user_id"));
        VidmaniUploadActivityTest.upload(app, "not mine", "1");
        useSession(app, asha);

        VidmaniMainActivity main = Robolectric.buildActivity(VidmaniMainActivity.class).setup().get();
        main.findViewById(R.id.ll_profile).performClick();
        View account = find(main, VidmaniAccountFragment.class).getView();
        // waitFor polls because the balance is filled in after the fragment's request returns; the
        // one referral above accounts for it.
        TestServer.waitFor(() -> text(account, R.id.textView_coins).equals("$0.10000"));
        assertEquals("Asha", text(account, R.id.textView_name));
        assertEquals(asha.getString("email"), text(account, R.id.textView_email));

        RecyclerView videos = account.findViewById(R.id.recyclerView_my_videos);
        waitForRows(videos, 1);
        // A page holds ten rows, so eleven uploads need a second load, which the scroll below
        // triggers by going far past the last row.
        TestServer.waitFor(() -> videos.getAdapter().getItemCount() == 10);
        videos.scrollBy(0, 10000);
        // The wait needs both eleven items and view type 0 at the last position, so it does not
        // end while that position still holds another row type.
        TestServer.waitFor(() -> videos.getAdapter().getItemCount() == 11 && videos.getAdapter().getItemViewType(10) == 0);
        // Only rows laid out as children are checked; each must carry the signed-in user's name,
        // which proves the second user's upload is left out.
        for (int i = 0; i < videos.getChildCount(); i++) {
            assertEquals("Asha", text(videos.getChildAt(i), R.id.textView_person_name));
        }
        // A refresh that fails leaves every video shown.
        VidmaniHomeFragmentTest.refreshWhileDown(account.findViewById(R.id.swipeRefreshLayout_my_videos));
        assertEquals(11, videos.getAdapter().getItemCount());

        // Another referral raises the balance; the wallet fetches it and UPDATE_BALANCE brings the account in step.
        Map<String, String> signUp = new HashMap<>();
        signUp.put("name", "Chetan");
        // nanoTime keeps the email unique across runs against the same server, and code carries
        // the first user's user_id, which makes the new user a second referral.
        signUp.put("email", "chetan" + System.nanoTime() + "@example.com");
        signUp.put("phone", "98765");
        signUp.put("password", "secret1");
        signUp.put("code", asha.getString("user_id"));
        // The call goes to the server directly, so the balance on screen stays stale until the
        // wallet opened next fetches it.
        TestServer.call(app, 10002, signUp);
        account.findViewById(R.id.layout_wallet).performClick();
        // Idling runs the fragment transaction the click posted, so find can locate the wallet.
        shadowOf(Looper.getMainLooper()).idle();
        find(main, WalletFragment.class);
        // One referral gave $0.10000, so a second one gives $0.20000.
        TestServer.waitFor(() -> text(account, R.id.textView_coins).equals("$0.20000"));
        // Back from the wallet takes its receiver with it: only the account page's is left.
        main.onBackPressed();
        // Idling lets the back stack pop and the wallet's teardown run before the receivers are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent("UPDATE_BALANCE")).size());
    }

    @Test
    public void theAccountPageShowsEachTimeTheBarComesBackToIt() throws Exception {
        TestServer.signIn(app, "Devi", "");
        VidmaniUploadActivityTest.upload(app, "devi's own", "1");
        VidmaniMainActivity main = Robolectric.buildActivity(VidmaniMainActivity.class).setup().get();
        // The order profile, home, profile, win, profile reaches the account page three times,
        // each time from a different tab.
        for (int tab : new int[]{R.id.ll_profile, R.id.ll_home, R.id.ll_profile, R.id.ll_win, R.id.ll_profile}) {
            main.findViewById(tab).performClick();
            // Half a second of looper time lets each tab's transaction and its first posted work
            // run before the checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            if (tab == R.id.ll_profile) {
                View account = find(main, VidmaniAccountFragment.class).getView();
                assertEquals("Devi", text(account, R.id.textView_name));
                // This user has no referrals, so the balance reads zero on every visit.
                TestServer.waitFor(() -> text(account, R.id.textView_coins).equals("$0.00000"));
                RecyclerView videos = account.findViewById(R.id.recyclerView_my_videos);
                waitForRows(videos, 1);
                // The single upload is the only row, so child 0 must be it.
                assertEquals("Devi", text(videos.getChildAt(0), R.id.textView_person_name));
            }
        }
    }
}
