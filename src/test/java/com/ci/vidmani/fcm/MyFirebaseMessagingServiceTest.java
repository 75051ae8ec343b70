/*
 * Delivers Firebase messaging and instance-id intents to the app's services under Robolectric and
 * checks the results. For messages, it checks the shadow notification manager and the saved
 * content intents. For token refresh, it checks the token stored in SessionPrefs. A notification
 * is expected only once a "user_id" is stored. The message's "tag" extra decides the "isCancelled"
 * extra of the intent that opens VidmaniMainActivity.
 */
package com.ci.vidmani.fcm;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SessionPrefs;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.ci.vidmani.activity.VidmaniMainActivity;
import com.google.firebase.iid.FirebaseInstanceId;
import com.qs.vidmani.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    /**
     * One application instance is shared by the helper and both tests, so the session prefs set in
     * a test are the ones the services read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private void push(String message, String tag) {
        // The message text and tag travel as plain intent extras on the Firebase messaging action.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("message", message).putExtra("tag", tag);
        // Each push builds a new service instance and runs a single start command on it.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void aMessageBecomesANotificationOnlyWhileSignedIn() {
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        push("Your video is live", "0");
        // With no user_id stored yet, the message produces no notification.
        assertEquals(0, notifications.size());

        new SessionPrefs(app).setString("user_id", "7");
        push("Your video is live", "1");
        List<Notification> shown = notifications.getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your video is live", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(VidmaniMainActivity.class.getName(), open.getComponent().getClassName());
        // The message with tag "1" opens the main screen with isCancelled set to true.
        assertTrue(open.getBooleanExtra("isCancelled", false));

        // A second message before the first is tapped opens with its own extras.
        push("Your prize is ready", "0");
        // If no notification carries the second text, second stays null and the extra lookups
        // below fail with an exception.
        Intent second = null;
        for (Notification next : notifications.getAllNotifications()) {
            if ("Your prize is ready".equals(next.extras.getString(Notification.EXTRA_TEXT))) {
                second = shadowOf(next.contentIntent).getSavedIntent();
            }
        }
        // For tag "0" the message text itself is sent as the "appointment_id" extra, and
        // isCancelled is false.
        assertEquals("Your prize is ready", second.getStringExtra("appointment_id"));
        assertFalse(second.getBooleanExtra("isCancelled", true));
    }

    @Test
    public void aTokenRefreshStoresTheToken() {
        // The token refresh service stores the current instance-id token under "FCM_TOKEN", as the
        // next lines check.
        Robolectric.buildService(MyFirebaseInstanceIDService.class, new Intent("com.google.firebase.INSTANCE_ID_EVENT")).create().startCommand(0, 1);
        String token = new SessionPrefs(app).getString("FCM_TOKEN");
        assertTrue(token.length() > 0);
        assertEquals(FirebaseInstanceId.getInstance().getToken(), token);
    }
}
