/*
 * Checks the invite fragment: the referral code it shows and copies, the share intent for each
 * target, the toasts when a target app is absent, and the round trip to the invite plan page. A
 * package is installed in the shadow package manager before the activity starts, so one share
 * target exists and the other two do not. find is the helper the other fragment tests import to
 * pick a fragment of a given type out of the activity's fragment manager.
 */
package com.ci.vidmani.fragment;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.ci.vidmani.TestServer;
import com.ci.vidmani.activity.VidmaniMainActivity;
import com.qs.vidmani.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VidmaniInviteFragmentTest {

    @Test
    public void sharesTheReferralCodeAndOpensThePlan() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The code shown and shared is the signed-in user's user_id.
        String code = TestServer.signIn(app, "Asha", "").getString("user_id");
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        whatsapp.applicationInfo = new ApplicationInfo();
        whatsapp.applicationInfo.packageName = "com.whatsapp";
        // Only this package is installed, so the two other social targets below must report that
        // they are missing.
        shadowOf(app.getPackageManager()).installPackage(whatsapp);

        VidmaniMainActivity main = Robolectric.buildActivity(VidmaniMainActivity.class).setup().get();
        main.findViewById(R.id.ll_offer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View invite = find(main, VidmaniInviteFragment.class).getView();
        assertEquals(code, ((TextView) invite.findViewById(R.id.textView_invite_code)).getText().toString());

        invite.findViewById(R.id.imageView_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        invite.findViewById(R.id.layout_whatsapp).performClick();
        // The share is sent straight to the installed package, with the referral code in its text.
        Intent shared = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("com.whatsapp", shared.getPackage());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("Use my referral code : " + code));

        invite.findViewById(R.id.layout_facebook).performClick();
        assertEquals("Facebook is not installed", ShadowToast.getTextOfLatestToast());
        invite.findViewById(R.id.layout_twitter).performClick();
        assertEquals("Messenger is not installed", ShadowToast.getTextOfLatestToast());

        invite.findViewById(R.id.layout_google).performClick();
        // The generic share goes through a chooser, and its wrapped EXTRA_INTENT must carry the
        // same message as the direct share.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent other = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(shared.getStringExtra(Intent.EXTRA_TEXT), other.getStringExtra(Intent.EXTRA_TEXT));

        invite.findViewById(R.id.textView_invite_plan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment plan = find(main, VidmaniInvitePlanFragment.class);
        plan.getView().findViewById(R.id.imageView_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After back, the plan fragment is removed and the invite page is visible again.
        assertFalse(plan.isAdded());
        assertTrue(find(main, VidmaniInviteFragment.class).isVisible());
    }

    /**
     * Returns the first match in the manager's list order, or fails with an AssertionError naming
     * the type, so callers need no null check.
     */
    static <T extends Fragment> T find(VidmaniMainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
