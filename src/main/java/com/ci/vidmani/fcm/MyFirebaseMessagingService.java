/*
 * Turns each incoming Firebase data message into a system notification. onMessageReceived takes
 * the message and an optional numeric tag from the data map and passes them to showNotification.
 * That method posts only when the stored user_id is non-empty, and a tap opens VidmaniMainActivity
 * with the message as appointment_id and isCancelled set when tag is 1. The prefs field is set in
 * onCreate and again in showNotification, though the user_id check builds its own SessionPrefs
 * objects.
 */
package com.ci.vidmani.fcm;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SessionPrefs;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.ci.vidmani.activity.VidmaniMainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.qs.vidmani.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private SessionPrefs prefs;


    @Override
    public void onCreate() {
        super.onCreate();
        prefs = new SessionPrefs(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Null when the data map has no message key; it is logged and shown as is.
        String message = remoteMessage.getData().get("message");
        int tag = 0;
        if (remoteMessage.getData().containsKey("tag")) {
            // tag stays 0 unless the key exists, and its text must parse as a decimal int, so "1"
            // gives 1.
            tag = Integer.parseInt(remoteMessage.getData().get("tag"));
        }

        Log.d("MyFirebaseMsgService", "Notification : " + message);

        // The same string is both the visible text and the appointment_id extra.
        showNotification(message, message, tag);
    }


    /**
     * This method is to show the notification
     *
     * @param text    notification text
     * @param message appointment id passed to the activity
     * @param tag     1 marks a cancelled appointment
     */
    private void showNotification(String text,
                                  String message, int tag) {
        prefs = new SessionPrefs(this);
        try {

            // A null or empty user_id skips the notification entirely.
            if (new SessionPrefs(this).getString("user_id") != null && new SessionPrefs(this).getString("user_id").length() > 0) {

                Intent notificationIntent = new Intent(this, VidmaniMainActivity.class);

                // CLEAR_TOP reuses an instance of the activity already in the task, closing
                // activities above it, instead of stacking a new copy.
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Only tag 1 sets isCancelled true; 0, 2 or any other value sends false.
                if (tag == 1) {
                    notificationIntent.putExtra("isCancelled", true);
                } else {
                    notificationIntent.putExtra("isCancelled", false);
                }
                notificationIntent.putExtra("isNotification", true);
                notificationIntent.putExtra("appointment_id", message);

                // Updated in place, so the newest message's extras replace the ones a former
                // notification left in this request code's pending intent.
                PendingIntent contentIntent = PendingIntent.getActivity(
                        this, 0, notificationIntent,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

                Uri defaultSoundUri = RingtoneManager
                        .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
                        this)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(
                                getApplicationContext().getResources().getString(R.string.app_name))
                        .setContentText(text).setAutoCancel(true)
                        .setSound(defaultSoundUri).setContentIntent(contentIntent);

                NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // The id is the current time in milliseconds cut to an int, so messages posted in
                // different milliseconds get separate notifications instead of replacing one
                // another.
                mNotificationManager.notify((int) System.currentTimeMillis(), mBuilder.build());

            }

        } catch (Exception e) {
            // Any exception while building or posting the notification is logged and dropped, and
            // no notification appears.
            Log.d("MyFirebaseMsgService", "NOTIFICATION : " + e.getMessage());
            e.printStackTrace();
        }

    }
}
