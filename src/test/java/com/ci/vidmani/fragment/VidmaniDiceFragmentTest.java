/*
 * Tests the dice fragment's roll and its cooldown. setUp signs a user in and starts the main
 * activity, open adds a new dice fragment to the main frame, and view looks up a child of the
 * fragment's view. The first test rolls, waits until the fragment stores TAG_DICE_TIME in
 * SessionPrefs, then checks the server's newest transaction, the balance, the win dialog and the
 * reminder alarm's notification. The second test seeds TAG_DICE_TIME so the fragment opens inside
 * or past its wait, and checks the dice and the timer on each opening.
 */
package com.ci.vidmani.fragment;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SessionPrefs;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ci.vidmani.TestServer;
import com.ci.vidmani.activity.VidmaniMainActivity;
import com.qs.vidmani.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VidmaniDiceFragmentTest {
    private Application app;
    private VidmaniMainActivity main;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestServer.signIn(app, "Dev", "");
        main = Robolectric.buildActivity(VidmaniMainActivity.class).setup().get();
    }

    private VidmaniDiceFragment open() {
        VidmaniDiceFragment dice = new VidmaniDiceFragment();
        // commitNow attaches the fragment and creates its view before returning, so callers can
        // read views at once.
        main.getSupportFragmentManager().beginTransaction().add(R.id.frame_main, dice).commitNow();
        return dice;
    }

    private static View view(VidmaniDiceFragment dice, int id) {
        return dice.getView().findViewById(id);
    }

    @Test
    public void rollEarnsTheRewardAndSetsTheReminder() throws Exception {
        VidmaniDiceFragment dice = open();
        View roll = view(dice, R.id.imageView2);
        // checkedPerformClick fails the test if the view is not enabled and clickable, so the dice
        // must start out ready.
        shadowOf(roll).checkedPerformClick();
        assertFalse(roll.isEnabled());
        assertTrue(shadowOf(dice.soundPool).wasResourcePlayed(R.raw.shake_dice));

        SessionPrefs prefs = new SessionPrefs(app);
        // The roll completes asynchronously: the loop idles the looper and sleeps briefly until
        // the fragment writes TAG_DICE_TIME, giving up after 15 seconds of wall time.
        long end = System.currentTimeMillis() + 15000;
        while (prefs.getString("TAG_DICE_TIME").isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        // Index 0 is taken as the newest transaction; its amount must match the value the second
        // call returns and the dialog's text.
        JSONArray transactions = new JSONObject(TestServer.call(app, 10004, Collections.singletonMap("type", "1"))).getJSONArray("data");
        assertEquals("Dice reward", transactions.getJSONObject(0).getString("title"));
        String amount = transactions.getJSONObject(0).getString("amount");
        assertEquals(amount, new JSONObject(TestServer.call(app, 100030, Collections.emptyMap())).getString("data"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("You won $" + amount, ((TextView) dialog.findViewById(R.id.textView_message)).getText().toString());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The alarm's PendingIntent fires twice, yet exactly one notification must remain, so a
        // repeated reminder replaces the earlier one instead of adding another.
        alarm.operation.send();
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Dice Roll available.", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    // Robolectric moves the clock 15 ms per frame, so once the main looper idles, the timer's 1 ms
    // ticks run the rest of the wait at once.
    @Test
    public void theWaitIsKeptAcrossOpeningsAndStopsRolling() {
        SessionPrefs prefs = new SessionPrefs(app);
        long now = Calendar.getInstance().getTimeInMillis();
        // A roll stored two minutes ago puts the fragment inside its wait when it opens.
        prefs.setString("TAG_DICE_TIME", String.valueOf(now - 2 * 60 * 1000L));
        VidmaniDiceFragment dice = open();
        assertFalse(view(dice, R.id.imageView2).isEnabled());
        assertEquals(View.VISIBLE, view(dice, R.id.textView_timer).getVisibility());
        // a click that reaches the disabled dice all the same (performClick skips the enabled check)
        view(dice, R.id.imageView2).performClick();
        // No sound shows that the fragment itself ignores a roll during the wait.
        assertFalse(shadowOf(dice.soundPool).wasResourcePlayed(R.raw.shake_dice));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(view(dice, R.id.imageView2).isEnabled());
        assertEquals(View.GONE, view(dice, R.id.textView_timer).getVisibility());

        // A roll eleven minutes ago is past the wait, so a new fragment opens ready to roll with
        // the timer hidden.
        prefs.setString("TAG_DICE_TIME", String.valueOf(now - 11 * 60 * 1000L));
        dice = open();
        assertTrue(view(dice, R.id.imageView2).isEnabled());
        assertEquals(View.GONE, view(dice, R.id.textView_timer).getVisibility());
    }
}
