/*
 * Checks that the category list fragment shows every category the server returns, and that tapping
 * one opens that category's video fragment with its id and name passed as arguments. The expected
 * list is fetched from TestServer first, so the test holds no fixed category names. The fragment
 * is added by hand to the main activity's frame with commitNow, so its view exists right away.
 */
package com.ci.vidmani.fragment;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ci.vidmani.TestServer;
import com.ci.vidmani.activity.VidmaniMainActivity;
import com.qs.vidmani.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VidmaniCategoryFragmentTest {

    @Test
    public void listsTheCategoriesAndOpensOnesVideos() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestServer.signIn(app, "Cat", "");
        // This data array is the reference: its length sets how many rows to wait for, and its
        // second entry supplies the name and id the UI must show.
        JSONArray categories = new JSONObject(TestServer.call(app, 100034, Collections.emptyMap())).getJSONArray("data");
        VidmaniMainActivity main = Robolectric.buildActivity(VidmaniMainActivity.class).setup().get();
        VidmaniCategoryFragment fragment = new VidmaniCategoryFragment();
        main.getSupportFragmentManager().beginTransaction().add(R.id.frame_main, fragment).commitNow();

        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView_category);
        TestServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == categories.length());
        // An explicit measure and a layout of a 480 by 2000 frame make the list create view
        // holders; without them findViewHolderForAdapterPosition can return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        JSONObject second = categories.getJSONObject(1);
        assertEquals(second.getString("cat_name"), ((TextView) row.itemView.findViewById(R.id.textView_category)).getText().toString());

        row.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = main.getSupportFragmentManager().getFragments();
        // The newest fragment is last in the manager's list, so that entry is the one the click
        // opened.
        Fragment videos = shown.get(shown.size() - 1);
        assertEquals(VideoByCategoryFragment.class, videos.getClass());
        assertEquals(second.getString("id"), videos.getArguments().getString("categoryId"));
        assertEquals(second.getString("cat_name"), videos.getArguments().getString("title"));
        // Back from the category's videos takes their receiver with it
        int receivers = shadowOf(app).getReceiversForIntent(new Intent("Like_Post")).size();
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(receivers - 1, shadowOf(app).getReceiversForIntent(new Intent("Like_Post")).size());
    }
}
