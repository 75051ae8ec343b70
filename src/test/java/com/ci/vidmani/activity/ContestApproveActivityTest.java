/*
 * Drives the contest-entry result screen against the test server. Helpers upload a video and may
 * also enter it, and open launches the screen with the post id and title, then waits for the
 * server's answer. The tests check the success path with its share text, plus two refusals.
 */
package com.ci.vidmani.activity;


import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.ci.vidmani.TestServer;
import com.qs.vidmani.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContestApproveActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Uploads a small video as the signed-in user, as the upload screen does; returns its post id. */
    public static String upload(Context context, String title) throws Exception {
        // Reads the new post's id from the upload answer.
        return VidmaniUploadActivityTest.upload(context, title, "1").getString("id");
    }

    /** Uploads a video and enters it into the contest; returns its post id. */
    public static String enter(Context context, String title) throws Exception {
        String id = upload(context, title);
        // Request 100028 with the post id enters the post, so opening the screen for the same post
        // later meets a refusal.
        TestServer.call(context, 100028, Collections.singletonMap("post_id", id));
        return id;
    }

    private ContestApproveActivity open(String id, String title) throws Exception {
        // The screen reads the id, title and image extras; image is left empty here.
        Intent intent = new Intent(app, ContestApproveActivity.class).putExtra("id", id).putExtra("title", title).putExtra("image", "");
        ContestApproveActivity activity = Robolectric.buildActivity(ContestApproveActivity.class, intent).setup().get();
        // txt_res stays empty until the server's answer is shown, so a non-empty text means the
        // request has finished.
        TestServer.waitFor(() -> text(activity, R.id.txt_res).length() > 0);
        return activity;
    }

    private static String text(ContestApproveActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void entersOwnVideoAndSharesReferral() throws Exception {
        JSONObject me = TestServer.signIn(app, "Asha", "");
        String id = upload(app, "Sunset dance");

        ContestApproveActivity activity = open(id, "Sunset dance");
        assertEquals("Success", text(activity, R.id.txt_res_status));
        assertEquals("Your video entered the contest", text(activity, R.id.txt_res));

        // The share text carries the signed-in user's id as the referral code, followed by a
        // newline, and the subject ends with the video title.
        activity.findViewById(R.id.iv_share).performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_SUBJECT).endsWith(" - Sunset dance"));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("referral code : " + me.getString("user_id") + "\n"));
    }

    @Test
    public void refusalShowsFailWithServerMessage() throws Exception {
        TestServer.signIn(app, "Bala", "");
        String id = enter(app, "Rain song");

        // enter has already put this post into the contest, so entering it a second time is
        // refused.
        ContestApproveActivity again = open(id, "Rain song");
        assertEquals("Fail", text(again, R.id.txt_res_status));
        assertEquals("This video is already in the contest", text(again, R.id.txt_res));

        // A different signed-in user may not enter someone else's post, and that refusal has its
        // own message.
        TestServer.signIn(app, "Chitra", "");
        ContestApproveActivity other = open(id, "Rain song");
        assertEquals("Fail", text(other, R.id.txt_res_status));
        assertEquals("Only your own videos can enter the contest", text(other, R.id.txt_res));
    }
}
