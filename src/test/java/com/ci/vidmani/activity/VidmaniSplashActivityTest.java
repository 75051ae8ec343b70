/*
 * Checks where the splash screen sends the user after its delay. A signed-out user goes to login
 * options, and a set "true" session key leads to the main screen. When permissions are missing,
 * routing happens only after a permission request. launch builds the screen, idles the main looper
 * for three seconds and returns the next started intent.
 */
package com.ci.vidmani.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SessionPrefs;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VidmaniSplashActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private Intent launch() {
        Robolectric.buildActivity(VidmaniSplashActivity.class).setup();
        // Idling three seconds of virtual time runs any work the screen delayed before routing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(app).getNextStartedActivity();
    }

    private void grantAll() {
        // These four permissions are granted, so the screen routes without asking.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WAKE_LOCK, Manifest.permission.READ_CONTACTS);
    }

    @Test
    public void signedOutGoesToLoginOptions() {
        grantAll();
        Intent next = launch();
        assertEquals(VidmaniLoginOptionsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signedInGoesToMain() {
        grantAll();
        // Setting the "true" key to "true" is what marks the user as signed in for routing.
        new SessionPrefs(app).setString("true", "true");
        Intent next = launch();
        assertEquals(VidmaniMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void missingPermissionsAreAskedBeforeRouting() {
        VidmaniSplashActivity splash = Robolectric.buildActivity(VidmaniSplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent asked = shadowOf(app).getNextStartedActivity();
        // Robolectric records the permission request as a started intent with this action, and no
        // screen is started alongside it.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.getAction());
        assertNull(shadowOf(app).getNextStartedActivity());

        String[] permissions = {Manifest.permission.READ_CONTACTS};
        // With READ_CONTACTS denied, a dialog is shown and routing waits.
        splash.onRequestPermissionsResult(99, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Granting the permission afterwards lets routing go on to login options, because no
        // session was set.
        splash.onRequestPermissionsResult(99, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(VidmaniLoginOptionsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
