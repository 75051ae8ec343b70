/*
 * Turns four known broadcast actions into user notifications. onReceive matches the intent action
 * to a fixed channel id, channel name, title, text and notification id, then showNotification
 * posts it. On Android O and later it first creates a channel group and a channel named after the
 * action. Exceptions in either step are printed, and the broadcast is dropped.
 */
package com.ci.vidmani.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.qs.vidmani.R;

public class MyAlarmReceiver extends BroadcastReceiver {

    /**
     * Set at the start of each onReceive so showNotification can reach the system notification
     * service. It is only meaningful during that call.
     */
    private Context   context;

    @Override
    public void onReceive(Context context, Intent intent) {

        this.context = context;

        try {

            // Each action has its own fixed notification id, 1 to 4, so a repeat of the same
            // action replaces its earlier notification instead of adding another. An intent with
            // no action makes getAction() return null and this call throws, which the catch below
            // absorbs.
            if (intent.getAction().equals("com.ci.vidmani.ACTION_DICE")) {

                // The action string doubles as the channel group id and the channel id in
                // showNotification.
                String id = "com.ci.vidmani.ACTION_DICE";
                String channelName = "DICE";
                String titleMessage = "Dice Roll available.";
                String subTitleMessage = "Roll Dice and earn more.";

                showNotification(id, channelName, titleMessage, subTitleMessage, 1);

            } else if (intent.getAction().equals("com.ci.vidmani.ACTION_VIDEO_1")) {
                String id = "com.ci.vidmani.ACTION_VIDEO_1";
                String channelName = "VIDEO 1";
                String titleMessage = "Video Task available.";
                String subTitleMessage = "Watch video and earn more.";

                showNotification(id, channelName, titleMessage, subTitleMessage, 2);

            } else if (intent.getAction().equals("com.ci.vidmani.ACTION_VIDEO_2")) {
                String id = "com.ci.vidmani.ACTION_VIDEO_2";
                String channelName = "VIDEO 2";
                String titleMessage = "Video Task available.";
                String subTitleMessage = "Watch video and earn more.";

                showNotification(id, channelName, titleMessage, subTitleMessage, 3);

            } else if (intent.getAction().equals("com.ci.vidmani.ACTION_PARTICIPATE")) {
                String id = "com.ci.vidmani.ACTION_PARTICIPATE";
                String channelName = "CONTEST";
                String titleMessage = "Participate into contest.";
                String subTitleMessage = "Participate into contest and earn more.";

                showNotification(id, channelName, titleMessage, subTitleMessage, 4);

            }


        } catch (Exception e) {
            // Any failure in matching or posting ends here, so the receiver never propagates an
            // exception.
            e.printStackTrace();
        }
    }

    private void showNotification(String id, String channelName, String titleMessage, String subTitleMessage, int
            notificationId) {

        try {
            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            // Channels and channel groups exist only from API 26. Creating one that already exists
            // with the same id does not create a duplicate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannelGroup notificationGroup = new NotificationChannelGroup(id, channelName);
                notificationManager.createNotificationChannelGroup(notificationGroup);

                // The channel set on the notification below has to exist
                NotificationChannel channel = new NotificationChannel(id, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                // Puts the channel in the group created just above, giving one group per action.
                channel.setGroup(id);
                notificationManager.createNotificationChannel(channel);

            }

            Notification.Builder notification = new Notification.Builder(context)
                    .setContentTitle(titleMessage).setContentText(subTitleMessage)
                    .setSmallIcon(R.mipmap.ic_launcher);

            // On API 26 and later a notification without a valid channel id is not shown, so it
            // points at the channel created above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notification.setChannelId(id);

            }

            // Posting with an id that is already showing updates that notification in place.
            notificationManager.notify(notificationId, notification.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
