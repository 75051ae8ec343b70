/*
 * Exercises the sign-up screen against TestServer and a run of the Account Kit phone screen. The
 * first test verifies a phone number and steps through each validation message. It then tries an
 * unknown referral code and a valid one, and finally checks the stored session, the referrer's
 * level list and a refused repeat email. Toasts are counted because the server's answers arrive
 * asynchronously. The second test inflates the three sign-up pages inside the main screen and
 * feeds a verified number to page one.
 */
package com.ci.vidmani.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SessionPrefs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.ci.vidmani.TestServer;
import com.ci.vidmani.fragment.signup.VidmaniSignUpFragmentOne;
import com.ci.vidmani.fragment.signup.VidmaniSignUpFragmentThree;
import com.ci.vidmani.fragment.signup.VidmaniSignUpFragmentTwo;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.qs.vidmani.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VidmaniSignUpActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Enters the number on the Account Kit screen started by intent; returns its result. */
    private Intent verify(Intent started, String number) {
        // Runs the Account Kit screen with the intent it is given, so the screen sees whatever the
        // caller put in that intent.
        AccountKitActivity kit = Robolectric.buildActivity(AccountKitActivity.class, started).setup().get();
        ((EditText) kit.findViewById(android.R.id.edit)).setText(number);
        // button1 confirms the number; the screen must finish with RESULT_OK, and its result
        // intent is what the caller hands back to the app.
        kit.findViewById(android.R.id.button1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(kit).getResultCode());
        return shadowOf(kit).getResultIntent();
    }

    private void waitForToast(int count, String text) throws Exception {
        // Toast counts accumulate within a test, so count pins down which toast is expected, not
        // just the latest text.
        TestServer.waitFor(() -> ShadowToast.shownToastCount() == count);
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signsUpWithVerifiedPhoneAndReferralCode() throws Exception {
        JSONObject referrer = TestServer.signIn(app, "Ravi", "");
        SessionPrefs prefs = new SessionPrefs(app);
        // The referrer's sign-in left a session behind; clearing it means the values read later
        // can only come from this sign-up.
        prefs.clearSession(app);
        VidmaniSignUpActivity activity = Robolectric.buildActivity(VidmaniSignUpActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        activity.binding.txtPhone.performClick();
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(AccountKitActivity.class.getName(), started.intent.getComponent().getClassName());
        // Delivers the verification result to the sign-up screen as if the Account Kit screen had
        // returned, then idles the main looper so that any work the result posted has run.
        shadow.receiveResult(started.intent, Activity.RESULT_OK, verify(started.intent, "+919876543210"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+919876543210", activity.binding.txtPhone.getText().toString());

        // isValid, in order; nothing is sent until it passes
        activity.binding.btnSignup.performClick();
        // Username and email problems are shown with setError on the field, while the phone and
        // password checks below use toasts.
        assertEquals("Please enter use name", activity.binding.edtUsrname.getError().toString());
        activity.binding.edtUsrname.setText("Maya");
        activity.binding.edtEmail.setText("maya@example");
        activity.binding.btnSignup.performClick();
        assertEquals("Please enter valid email address", activity.binding.edtEmail.getError().toString());
        String email = "maya" + System.nanoTime() + "@example.com";
        activity.binding.edtEmail.setText(email);
        // Five digits are refused even after a verified number, so the check reads the field's
        // current text.
        activity.binding.txtPhone.setText("98765");
        activity.binding.btnSignup.performClick();
        assertEquals("Enter valid phone number", ShadowToast.getTextOfLatestToast());
        activity.binding.txtPhone.setText("+919876543210");
        activity.binding.edtPassword.setText("secret1");
        activity.binding.edtConfirmPassword.setText("secret2");
        activity.binding.btnSignup.performClick();
        // This is the second toast of the test, and the referral reply below is the third.
        assertEquals("password not match", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.progressDialog.isShowing());

        // the referral code goes to the server as typed: an unknown one is refused
        activity.binding.edtConfirmPassword.setText("secret1");
        // The server's refusal of this code comes back as the third toast.
        activity.binding.edtReferral.setText("99999");
        activity.binding.btnSignup.performClick();
        waitForToast(3, "Invalid referral code");
        assertFalse(activity.progressDialog.isShowing());

        // The referrer's user_id padded with spaces is accepted where 99999 was not.
        activity.binding.edtReferral.setText(" " + referrer.getString("user_id") + " ");
        activity.binding.btnSignup.performClick();
        TestServer.waitFor(activity::isFinishing);
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(VidmaniMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The session holds what was typed, including the verified number under user_number.
        assertEquals(email, prefs.getString("user_email"));
        assertEquals("Maya", prefs.getString("user_name"));
        assertEquals("+919876543210", prefs.getString("user_number"));
        assertEquals("true", prefs.getString("true"));
        assertEquals("1", new JSONObject(TestServer.call(app, 100018, Collections.emptyMap())).getString("status"));

        // the new member is on the referrer's first level
        TestServer.useSession(app, referrer);
        // This call runs in the referrer's session and asks for level 1.
        assertTrue(TestServer.call(app, 100017, Collections.singletonMap("level", "1")).contains("\"name\":\"Maya\""));

        // the same email again is refused with the server's msg
        VidmaniSignUpActivity again = Robolectric.buildActivity(VidmaniSignUpActivity.class).setup().get();
        // A second screen uses the same email, with a different phone typed directly and no
        // verification step, so it reaches the server's duplicate check.
        again.binding.edtUsrname.setText("Maya");
        again.binding.edtEmail.setText(email);
        again.binding.txtPhone.setText("+919876543211");
        again.binding.edtPassword.setText("secret1");
        again.binding.edtConfirmPassword.setText("secret1");
        again.binding.btnSignup.performClick();
        // This is the fourth toast, because three came earlier in this test.
        waitForToast(4, "Email already registered");
        assertFalse(again.isFinishing());
    }

    @Test
    public void signUpPagesInflateAndPageOneTakesTheVerifiedPhone() throws Exception {
        VidmaniMainActivity main = Robolectric.buildActivity(VidmaniMainActivity.class).setup().get();
        VidmaniSignUpFragmentOne one = new VidmaniSignUpFragmentOne();
        // Page one replaces the container's contents and pages two and three are added on top;
        // commitNow runs each transaction at once, so getView can be checked straight after.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.frame_main, one).commitNow();
        for (android.support.v4.app.Fragment page : new android.support.v4.app.Fragment[]{
                new VidmaniSignUpFragmentTwo(), new VidmaniSignUpFragmentThree()}) {
            main.getSupportFragmentManager().beginTransaction().add(R.id.frame_main, page).commitNow();
            assertNotNull(page.getView());
        }

        // The result comes from an Account Kit run on a bare intent and is passed straight to page
        // one's onActivityResult with request code 1.
        one.onActivityResult(1, Activity.RESULT_OK, verify(new Intent(app, AccountKitActivity.class), "+14155550123"));
        shadowOf(Looper.getMainLooper()).idle();
        // Page one's binding is a static field, so the phone is read through the class.
        assertEquals("+14155550123", VidmaniSignUpFragmentOne.signUpOneBinding.editTextPhone.getText().toString());
    }
}
