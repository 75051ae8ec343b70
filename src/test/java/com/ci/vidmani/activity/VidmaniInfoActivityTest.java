/*
 * Opens the info screen with title and message extras and checks how they are shown, including
 * that a missing message hides its view.
 */
package com.ci.vidmani.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.qs.vidmani.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class VidmaniInfoActivityTest {

    /**
     * Copies the given extras onto an explicit intent for the screen and runs it through setup, so
     * each call yields a fresh, resumed activity.
     */
    private VidmaniInfoActivity open(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VidmaniInfoActivity.class).putExtras(extras);
        return Robolectric.buildActivity(VidmaniInfoActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheTitleAndMessageFromTheIntent() {
        VidmaniInfoActivity info = open(new Intent().putExtra("title", "Redeem").putExtra("message", "Request received"));
        assertEquals("Redeem", ((TextView) info.findViewById(R.id.textView_title)).getText().toString());
        TextView message = info.findViewById(R.id.textView_message);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals("Request received", message.getText().toString());

        // There is no message extra this time, so the message view is expected to be GONE rather
        // than empty.
        info = open(new Intent().putExtra("title", "Done"));
        assertEquals("Done", ((TextView) info.findViewById(R.id.textView_title)).getText().toString());
        assertEquals(View.GONE, info.findViewById(R.id.textView_message).getVisibility());
    }
}
