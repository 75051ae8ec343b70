package com.ci.vidmani.fragment;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ci.vidmani.TestServer;
import com.ci.vidmani.activity.VidmaniMainActivity;
import com.qs.vidmani.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static com.ci.vidmani.fragment.VidmaniInviteFragmentTest.find;
import static com.ci.vidmani.fragment.VidmaniLevelsFragmentTest.refreshSignedOut;
import static com.ci.vidmani.fragment.VidmaniLevelsFragmentTest.text;
import static com.ci.vidmani.TestServer.useSession;
import static com.ci.vidmani.fragment.VidmaniLevelsFragmentTest.waitForRows;
import static com.ci.vidmani.fragment.VidmaniSettingsFragmentTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WalletFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Signs a user up with this many referrals ($0.10 each at level 1) and keeps their session. */
    static void signInWithTeam(Context context, int members) throws Exception {
        JSONObject me = TestServer.signIn(context, "Asha", "");
        for (int i = 0; i < members; i++) {
            TestServer.signIn(context, "Member " + i, me.getString("user_id"));
        }
        useSession(context, me);
    }

    /** The wallet as the app opens it: the account tab, then its wallet row. */
    static WalletFragment openWallet(VidmaniMainActivity main) {
        main.findViewById(R.id.ll_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        find(main, VidmaniAccountFragment.class).getView().findViewById(R.id.layout_wallet).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return find(main, WalletFragment.class);
    }

    @Test
    public void showsTheBalanceTransactionsAndRedeemHistory() throws Exception {
        signInWithTeam(app, 11);
        Map<String, String> redeem = new HashMap<>();
        redeem.put("amount", "1");
        redeem.put("method", "1");
        redeem.put("detail", "9876543210");
        TestServer.call(app, 10005, redeem);

        VidmaniMainActivity main = Robolectric.buildActivity(VidmaniMainActivity.class).setup().get();
        View wallet = openWallet(main).getView();
        TestServer.waitFor(() -> text(wallet, R.id.textView_balance).equals("$0.10000"));

        RecyclerView transactions = wallet.findViewById(R.id.recyclerView_trans);
        waitForRows(transactions, 1);
        assertEquals(12, transactions.getAdapter().getItemCount());
        assertTrue(rowText(transactions.getChildAt(0)).contains("Redeem to Paytm: 9876543210"));
        assertTrue(rowText(transactions.getChildAt(0)).contains("-1.00000"));
        assertTrue(rowText(transactions.getChildAt(1)).contains("Level 1 referral bonus: Member 10"));

        ViewGroup tabs = (ViewGroup) ((ViewGroup) wallet.findViewById(R.id.tabs_wallet)).getChildAt(0);
        assertEquals("Transaction", rowText(tabs.getChildAt(0)));
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) wallet.findViewById(R.id.viewPager_wallet)).getCurrentItem());
        RecyclerView redeems = wallet.findViewById(R.id.recyclerView_redeem);
        waitForRows(redeems, 1);
        assertEquals(1, redeems.getAdapter().getItemCount());
        String row = rowText(redeems.getChildAt(0));
        assertTrue(row, row.contains("Paytm: 9876543210") && row.contains("1.00000") && row.contains("Pending"));

        refreshSignedOut(wallet.findViewById(R.id.swipeRefreshLayout_redeem), redeems);
        refreshSignedOut(wallet.findViewById(R.id.swipeRefreshLayout_trans), transactions);
    }
}
