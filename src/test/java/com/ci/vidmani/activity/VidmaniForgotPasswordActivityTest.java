/*
 * Drives the forgot-password screen through its input checks and its round trips to TestServer.
 * The first test goes from an empty field through a malformed address and an unknown one to a
 * registered one, counting toasts to tell when each asynchronous reply has arrived. The second
 * takes the server down and expects the screen to stay open with the HTTP error.
 */
package com.ci.vidmani.activity;

import android.app.Application;

import com.ci.vidmani.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VidmaniForgotPasswordActivityTest {

    @Test
    public void checksFormatAndClosesOnlyForAKnownEmail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Signing in gives a registered account, whose email the last step of this test resets.
        String email = TestServer.signIn(app, "Omar", "").getString("email");
        VidmaniForgotPasswordActivity activity = Robolectric.buildActivity(VidmaniForgotPasswordActivity.class).setup().get();

        activity.binding.cardViewSubmit.performClick();
        assertEquals("Enter email address.", ShadowToast.getTextOfLatestToast());
        activity.binding.editTextEmail.setText("omar.example.com");
        activity.binding.cardViewSubmit.performClick();
        assertEquals("Enter valid email address.", ShadowToast.getTextOfLatestToast());

        // The nanoTime suffix keeps the address unique, so no account can match it.
        activity.binding.editTextEmail.setText("nobody" + System.nanoTime() + "@example.com");
        activity.binding.cardViewSubmit.performClick();
        // The local checks above produced two toasts, so a count of 3 marks the arrival of the
        // server's reply.
        TestServer.waitFor(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("No account found with this email", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // The padded address must still be found, so surrounding spaces are expected to be dropped
        // before the lookup.
        activity.binding.editTextEmail.setText(" " + email + " ");
        activity.binding.cardViewSubmit.performClick();
        TestServer.waitFor(() -> ShadowToast.shownToastCount() == 4);
        assertEquals("Password reset instructions have been sent to " + email, ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showsTheErrorWhenNoAnswerComes() throws Exception {
        TestServer.ensureStarted();
        VidmaniForgotPasswordActivity activity = Robolectric.buildActivity(VidmaniForgotPasswordActivity.class).setup().get();
        activity.binding.editTextEmail.setText("omar@example.com");
        // It is reset in the finally block so that a failure here does not leave the server down
        // for later tests.
        TestServer.setDown(true);
        try {
            activity.binding.cardViewSubmit.performClick();
            // The progress dialog closing marks the end of the failed request.
            TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            TestServer.setDown(false);
        }
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("HTTP 503"));
        assertFalse(activity.isFinishing());
    }
}
