/*
 * Checks the login screen end to end against TestServer: the required-field errors, a rejected
 * password that leaves the session untouched, and a correct one that stores the user's details and
 * opens the main screen. SessionPrefs is cleared first so that the values read at the end can only
 * come from this login.
 */
package com.ci.vidmani.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SessionPrefs;

import android.app.Application;
import android.content.Intent;

import com.ci.vidmani.TestServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VidmaniLoginActivityTest {

    @Test
    public void logsInAgainstTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The account this creates must accept secret1, as the final successful login shows.
        JSONObject user = TestServer.signIn(app, "Lena", "");
        SessionPrefs prefs = new SessionPrefs(app);
        prefs.clearSession(app);
        VidmaniLoginActivity activity = Robolectric.buildActivity(VidmaniLoginActivity.class).setup().get();

        activity.binding.btnLogin.performClick();
        // Empty fields are reported with setError on the field, not with a toast, so the toast
        // count stays at zero until the server answers.
        assertEquals("Please enter email", activity.binding.edtUsrname.getError().toString());
        activity.binding.edtUsrname.setText(user.getString("email"));
        activity.binding.btnLogin.performClick();
        assertEquals("Please enter password", activity.binding.edtPassword.getError().toString());

        activity.binding.edtPassword.setText("wrong1");
        activity.binding.btnLogin.performClick();
        TestServer.waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
        // After the refusal the progress dialog is gone, no screen was started, and the "true" key
        // still reads as an empty string.
        assertFalse(activity.progressDialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("", prefs.getString("true"));

        activity.binding.edtPassword.setText("secret1");
        activity.binding.btnLogin.performClick();
        // Finishing marks the point where the successful login has been processed.
        TestServer.waitFor(activity::isFinishing);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(VidmaniMainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(activity.progressDialog.isShowing());
        // Each stored field is checked against the sign-in record: the phone is stored under
        // user_number and the name under user_name.
        assertEquals(user.getString("user_id"), prefs.getString("user_id"));
        assertEquals(user.getString("email"), prefs.getString("user_email"));
        assertEquals(user.getString("phone"), prefs.getString("user_number"));
        assertEquals("Lena", prefs.getString("user_name"));
        assertEquals("true", prefs.getString("true"));
        // the stored token is the new session's: the server takes it
        assertEquals("1", new JSONObject(TestServer.call(app, 100018, new HashMap<>())).getString("status"));
    }
}
