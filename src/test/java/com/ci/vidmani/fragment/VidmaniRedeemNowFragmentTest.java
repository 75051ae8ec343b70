/*
 * Drives the wallet's redeem-now screen under Robolectric against the test server. Each test signs
 * up a user whose balance reads $1.20000, opens the wallet and its redeem form, then fills the
 * address and amount fields and clicks submit. Results are read from toasts, from the latest
 * dialog and from the wallet's balance text, which the app refreshes after a redeem. Whether the
 * payout apps count as installed is set through the shadow package manager before submitting,
 * since the form shows an install dialog while they are missing.
 */
package com.ci.vidmani.fragment;

import android.app.Application;
import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ci.vidmani.TestServer;
import com.ci.vidmani.activity.VidmaniMainActivity;
import com.qs.vidmani.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.ci.vidmani.fragment.VidmaniInviteFragmentTest.find;
import static com.ci.vidmani.fragment.VidmaniLevelsFragmentTest.text;
import static com.ci.vidmani.fragment.VidmaniLevelsFragmentTest.waitForRows;
import static com.ci.vidmani.fragment.VidmaniSettingsFragmentTest.rowText;
import static com.ci.vidmani.fragment.WalletFragmentTest.openWallet;
import static com.ci.vidmani.fragment.WalletFragmentTest.signInWithTeam;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test signs up its own user, whose email and phone come from TestServer's counter, so tests
 * that share the one server do not clash on sign-up.
 */
@RunWith(RobolectricTestRunner.class)
public class VidmaniRedeemNowFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openRedeemNow. wallet keeps the wallet fragment's view, so its balance can still be
     * checked after the form goes back.
     */
    private VidmaniMainActivity main;
    private View wallet, form;

    /** Balance $1.20000; the wallet, then its redeem-now screen with the payout apps loaded. */
    private void openRedeemNow() throws Exception {
        signInWithTeam(app, 12);
        main = Robolectric.buildActivity(VidmaniMainActivity.class).setup().get();
        wallet = openWallet(main).getView();
        // The balance loads from the server, so the looper runs until the text matches before the
        // redeem button is used.
        TestServer.waitFor(() -> text(wallet, R.id.textView_balance).equals("$1.20000"));
        wallet.findViewById(R.id.button_redeem_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        form = find(main, VidmaniRedeemNowFragment.class).getView();
        // Opening the form shows a progress dialog while the payout apps load. Waiting until the
        // latest dialog stops showing makes sure that data is in before any submit.
        TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Registers a package, with only its name filled in, in the shadowed package manager so the
     * app's installed-app check finds it.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private Dialog submit(String address, String amount) throws Exception {
        ((EditText) form.findViewById(R.id.editText_address)).setText(address);
        ((EditText) form.findViewById(R.id.editText_amount)).setText(amount);
        // The previous dialog is remembered so the wait can tell a new dialog from an older one.
        // Requiring imageView_ok picks the result dialog rather than any other dialog shown on the
        // way.
        Dialog before = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.textView_submit).performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().findViewById(R.id.imageView_ok) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void checksTheFormAsksForTheTaskAppThenRedeems() throws Exception {
        openRedeemNow();
        ((ViewGroup) form.findViewById(R.id.tabs_wallet_123)).getChildAt(1).performClick();
        assertEquals("Send money to Paypal", text(form, R.id.textView_label));
        assertEquals("Enter Paypal address", ((EditText) form.findViewById(R.id.editText_address)).getHint().toString());

        // Each missing or bad field gives its own toast and stops the submit, in this order:
        // address, amount, then the $1 minimum. A lone "." is refused with the same minimum
        // message.
        form.findViewById(R.id.textView_submit).performClick();
        assertEquals("Enter paypal address", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.editText_address)).setText("asha@example.com");
        form.findViewById(R.id.textView_submit).performClick();
        assertEquals("Enter amount", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.editText_amount)).setText("0.99");
        form.findViewById(R.id.textView_submit).performClick();
        assertEquals("Amount must be greater or equal $1.", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.editText_amount)).setText(".");
        form.findViewById(R.id.textView_submit).performClick();
        assertEquals("Amount must be greater or equal $1.", ShadowToast.getTextOfLatestToast());

        // The payout apps are not installed: the install-task dialog names the last of them.
        Dialog before = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.editText_amount)).setText("1");
        form.findViewById(R.id.textView_submit).performClick();
        Dialog task = ShadowDialog.getLatestDialog();
        // A new dialog that is showing proves the click opened the install-task dialog instead of
        // sending a request.
        assertTrue(task != before && task.isShowing());
        assertEquals("Coin Keeper", text(task.findViewById(android.R.id.content), R.id.textView_title));
        // Cancel on the task dialog opens the store page of the named app. The balance stays the
        // same because nothing was sent.
        task.findViewById(R.id.button_action_cancel).performClick();
        assertEquals("market://details?id=com.example.coinkeeper", shadowOf(app).getNextStartedActivity().getDataString());
        assertEquals("$1.20000", text(wallet, R.id.textView_balance));

        // With that one app installed, the same submit now reaches the server: $1 taken from
        // $1.20000 leaves $0.20000 once the OK click refreshes the wallet.
        install("com.example.coinkeeper");
        Dialog done = submit("asha@example.com", "1");
        assertEquals("SUCCESS..!", text(done.findViewById(android.R.id.content), R.id.textView_title));
        assertEquals("Your redeem request of $1.00000 was received", text(done.findViewById(android.R.id.content), R.id.textView_message));
        done.findViewById(R.id.imageView_ok).performClick();
        TestServer.waitFor(() -> text(wallet, R.id.textView_balance).equals("$0.20000"));

        // Going back twice and opening the wallet again means the new request is read from a
        // freshly opened wallet.
        form.findViewById(R.id.imageView_back).performClick();
        wallet.findViewById(R.id.imageView_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View reopened = openWallet(main).getView();
        ((ViewGroup) ((ViewGroup) reopened.findViewById(R.id.tabs_wallet)).getChildAt(0)).getChildAt(1).performClick();
        RecyclerView redeems = reopened.findViewById(R.id.recyclerView_redeem);
        waitForRows(redeems, 1);
        assertTrue(rowText(redeems.getChildAt(0)).contains("Paypal: asha@example.com"));
    }

    @Test
    public void anAmountAboveTheBalanceIsRefusedAndTheWholeBalanceCanBeRedeemed() throws Exception {
        // Both payout apps are installed before the form opens, so no install dialog comes between
        // the submit and the server's answer.
        install("com.example.walletpay");
        install("com.example.coinkeeper");
        openRedeemNow();

        // 5 is above the $1.20000 balance: the server's error text is shown and the balance stays.
        Dialog refused = submit("9876543210", "5");
        assertEquals("ERROR..?", text(refused.findViewById(android.R.id.content), R.id.textView_title));
        assertEquals("Insufficient balance: you have $1.20000", text(refused.findViewById(android.R.id.content), R.id.textView_message));
        refused.findViewById(R.id.imageView_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("$1.20000", text(wallet, R.id.textView_balance));

        // 1.2 equals the whole balance and is accepted, which leaves $0.00000.
        Dialog done = submit("9876543210", "1.2");
        assertEquals("SUCCESS..!", text(done.findViewById(android.R.id.content), R.id.textView_title));
        done.findViewById(R.id.imageView_ok).performClick();
        TestServer.waitFor(() -> text(wallet, R.id.textView_balance).equals("$0.00000"));
    }
}
