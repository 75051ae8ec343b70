/*
 * Checks the settings screen, reached from the main activity's profile tab and then the account
 * fragment's settings icon: the store links, the notification list, logout and the change-password
 * form. Users are signed up on the test server through TestServer, which also stores each new
 * session, so a test picks whose session is active before opening the screen. Outcomes are read
 * from started intents, toasts, field errors, the stored session and direct login requests to the
 * server. rowText flattens a list row into one string and is shared with other fragment tests.
 */
package com.ci.vidmani.fragment;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SessionPrefs;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ci.vidmani.TestServer;
import com.ci.vidmani.activity.VidmaniLoginOptionsActivity;
import com.ci.vidmani.activity.VidmaniMainActivity;
import com.qs.vidmani.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static com.ci.vidmani.fragment.VidmaniInviteFragmentTest.find;
import static com.ci.vidmani.TestServer.useSession;
import static com.ci.vidmani.fragment.VidmaniLevelsFragmentTest.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VidmaniSettingsFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private VidmaniMainActivity main;

    /**
     * Each click is followed by running the looper, so the fragment transaction it starts has run
     * before find looks the fragment up.
     */
    private View openSettings() throws Exception {
        main = Robolectric.buildActivity(VidmaniMainActivity.class).setup().get();
        main.findViewById(R.id.ll_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        find(main, VidmaniAccountFragment.class).getView().findViewById(R.id.imageView_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return find(main, VidmaniSettingsFragment.class).getView();
    }

    @Test
    public void opensNotificationsAndTheStoreAndLogsOut() throws Exception {
        // Bina uses Asha's user_id as the referral code, which gives Asha a team notification.
        // Chetan joins with no code.
        JSONObject me = TestServer.signIn(app, "Asha", "");
        TestServer.signIn(app, "Bina", me.getString("user_id"));
        TestServer.signIn(app, "Chetan", "");
        // signIn leaves the last user's session stored, so Asha's session is put back before the
        // screen opens.
        useSession(app, me);
        View settings = openSettings();

        // Rate us and update both open the store page of this app's own package.
        settings.findViewById(R.id.layout_rate_us).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.layout_update).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());

        settings.findViewById(R.id.layout_notification).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View notes = find(main, VidmaniNotificationFragment.class).getView();
        RecyclerView list = notes.findViewById(R.id.recyclerView_notification);
        // Only two rows appear: Bina joining and then Asha's welcome. Chetan's sign-up adds
        // nothing to Asha's list.
        waitForRows(list, 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(rowText(list.getChildAt(0)).startsWith("Bina joined your team at level 1."));
        assertTrue(rowText(list.getChildAt(1)).startsWith("Welcome Asha!"));
        notes.findViewById(R.id.imageView_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Logout starts the login options screen with a cleared task, finishes the main activity
        // and drops the session. A dropped key reads back as "".
        settings.findViewById(R.id.layout_logout).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(VidmaniLoginOptionsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(main.isFinishing());
        assertEquals("", new SessionPrefs(app).getString("true"));
        assertEquals("", new SessionPrefs(app).getString("token"));
    }

    @Test
    public void changePasswordChecksTheFieldsThenTheOldPassword() throws Exception {
        JSONObject me = TestServer.signIn(app, "Asha", "");
        View settings = openSettings();
        settings.findViewById(R.id.layout_change_password).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View form = find(main, VidmaniChangePasswordFragment.class).getView();
        EditText old = form.findViewById(R.id.edt_old_password);
        EditText password = form.findViewById(R.id.edt_password);
        EditText confirm = form.findViewById(R.id.edt_confirm_password);
        View submit = form.findViewById(R.id.btn_signup);

        // Fields are checked one at a time, old, then new, then confirm, and each blank one gets
        // the error text. A mismatch is marked on the confirm field.
        submit.performClick();
        assertEquals("Field must not be blank", old.getError().toString());
        old.setText("wrong1");
        submit.performClick();
        assertEquals("Field must not be blank", password.getError().toString());
        password.setText("newpass");
        submit.performClick();
        assertEquals("Field must not be blank", confirm.getError().toString());
        confirm.setText("newpas");
        submit.performClick();
        assertEquals("Password mot matched", confirm.getError().toString());
        // No toast yet shows that none of these failures reached the server.
        assertNull(ShadowToast.getLatestToast());

        // The form is now valid but the old password is wrong, so the server refuses and the new
        // password does not work for login.
        confirm.setText("newpass");
        submit.performClick();
        TestServer.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Old password is incorrect", ShadowToast.getTextOfLatestToast());
        assertEquals("0", login(me, "newpass"));

        // With the right old password the change goes through: the new password logs in and the
        // old one no longer does.
        old.setText("secret1");
        submit.performClick();
        TestServer.waitFor(() -> "Password changed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", login(me, "newpass"));
        assertEquals("0", login(me, "secret1"));
    }

    /**
     * Sends the login request (code 10001) straight through ApiClient and returns the answer's
     * status, which the asserts above expect as "1" or "0".
     */
    private String login(JSONObject me, String password) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("email", me.getString("email"));
        params.put("password", password);
        return new JSONObject(TestServer.call(app, 10001, params)).getString("status");
    }

    /**
     * Walks the row depth-first and joins each TextView's text with single spaces, then trims the
     * ends. For example, a layout holding TextViews "A" and "B" gives "A B". Other leaf views add
     * only a space.
     */
    static String rowText(View row) {
        if (row instanceof TextView) {
            return ((TextView) row).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; row instanceof ViewGroup && i < ((ViewGroup) row).getChildCount(); i++) {
            text.append(rowText(((ViewGroup) row).getChildAt(i))).append(' ');
        }
        return text.toString().trim();
    }
}
