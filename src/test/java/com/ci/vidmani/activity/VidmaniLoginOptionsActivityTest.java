/*
 * Checks that each of the two images on the login options screen starts its own screen, login or
 * sign-up.
 */
package com.ci.vidmani.activity;

import android.app.Application;

import com.qs.vidmani.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VidmaniLoginOptionsActivityTest {

    @Test
    public void opensLoginOrSignUp() {
        Application app = RuntimeEnvironment.getApplication();
        VidmaniLoginOptionsActivity activity = Robolectric.buildActivity(VidmaniLoginOptionsActivity.class).setup().get();

        // getNextStartedActivity consumes the recorded intent, so the second check sees only the
        // sign-up start.
        activity.findViewById(R.id.imageView_login).performClick();
        assertEquals(VidmaniLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.imageView_signup).performClick();
        assertEquals(VidmaniSignUpActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
