/*
 * Checks the update screen as the main screen launches it. openFromMain writes update data naming
 * version 5.1, lets the main screen start the update screen, then builds that screen from the same
 * intent. One test covers a forced update, which hides skip and opens the store link; the other
 * covers skipping, where the destination follows the saved sign-in flag.
 */
package com.ci.vidmani.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SessionPrefs;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ci.vidmani.TestServer;
import com.qs.vidmani.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VidmaniCheckUpdateActivityTest {

    /** The update screen as the main screen opens it for a newer version in the update data. */
    private VidmaniCheckUpdateActivity openFromMain(String forced) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The file goes in the app's files directory under the firestore_data string; only
        // isForceUpdate varies, taken from the forced argument.
        Files.write(new File(app.getFilesDir(), app.getString(R.string.firestore_data)).toPath(),
                ("{\"vidmani\":[{\"VersionCode\":5,\"VersionName\":\"5.1\",\"isForceUpdate\":\"" + forced + "\","
                        + "\"Description\":\"Bug fixes\",\"packageName\":\"com.qs.vidmani\",\"appImage\":\"\","
                        + "\"link\":\"https://example.com/get\"}]}").getBytes(StandardCharsets.UTF_8));
        Robolectric.buildActivity(VidmaniMainActivity.class).setup();
        // One second of main-looper time lets the main screen's pending work run and start the
        // update screen before its intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent update = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(VidmaniCheckUpdateActivity.class, update).setup().get();
    }

    @Test
    public void showsUpdateAndOpensLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestServer.signIn(app, "Updater", "");
        VidmaniCheckUpdateActivity activity = openFromMain("true");

        assertEquals("5.1", ((TextView) activity.findViewById(R.id.txt_version)).getText().toString());
        assertEquals("Bug fixes", ((TextView) activity.findViewById(R.id.txt_desc)).getText().toString());
        // With isForceUpdate "true" the skip option is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.txt_skip).getVisibility());

        // Update opens the link with ACTION_VIEW and finishes the screen.
        activity.findViewById(R.id.btn_update).performClick();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.com/get"), view.getData());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void skipGoesOnByTheSignInFlag() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // signIn stores "true" under the key "true", the flag that decides where skip goes.
        TestServer.signIn(app, "Skipper", "");
        VidmaniCheckUpdateActivity activity = openFromMain("false");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_skip).getVisibility());
        activity.findViewById(R.id.txt_skip).performClick();
        // With the flag set, skip goes to the main screen.
        assertEquals(VidmaniMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Emptying the flag sends skip to the login options screen instead, and the update screen
        // finishes.
        new SessionPrefs(app).setString("true", "");
        activity = openFromMain("false");
        activity.findViewById(R.id.txt_skip).performClick();
        assertEquals(VidmaniLoginOptionsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
