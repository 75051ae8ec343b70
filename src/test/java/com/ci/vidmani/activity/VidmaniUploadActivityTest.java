/*
 * Tests picking, previewing and uploading a video through TestServer, plus the upload screen's
 * checks on title, file size and category. The first test follows the whole path: the home page's
 * add button, the gallery result and the upload screen. It then reads the feed back from the
 * server to find the new title. The helpers create temporary videos of a given size, upload one
 * through ApiClient for other tests, and open the upload screen only once its category list has
 * loaded.
 */
package com.ci.vidmani.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiCallback;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiClient;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ci.vidmani.TestServer;
import com.ci.vidmani.fragment.VidmaniHomeFragment;
import com.qs.vidmani.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VidmaniUploadActivityTest {

    /**
     * Writes a short marker and then sets the length, so the file is exactly size bytes; 10L *
     * 1024 * 1024 gives 10,485,760 bytes. The file is removed when the JVM exits.
     */
    static File videoFile(long size) throws Exception {
        File file = File.createTempFile("clip", ".mp4");
        file.deleteOnExit();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.write("small video".getBytes());
            out.setLength(size);
        }
        return file;
    }

    /** Uploads a small video as the signed-in user through the app's ApiClient; returns the post. */
    public static JSONObject upload(Context context, String title, String catId) throws Exception {
        // ApiClient answers through a callback, so the reply is kept in a one-element array that
        // the lambda below can poll.
        Map<String, String> params = new HashMap<>();
        params.put("title", title);
        params.put("cat_id", catId);
        final Object[] answer = new Object[1];
        new ApiClient().sendFileData(context, 100010, params, videoFile(64), new ApiCallback() {
            @Override
            public void onSuccess(Object object) {
                answer[0] = object.toString();
            }

            @Override
            public void onFailure(Object object) {
                // A failure is wrapped as a status 0 reply, so answer is still filled and the
                // assertion below reports its text.
                answer[0] = "{\"status\":\"0\",\"msg\":\"" + object + "\"}";
            }

            @Override
            public void onMessage(String message) {
            }
        });
        TestServer.waitFor(() -> answer[0] != null);
        JSONObject reply = new JSONObject((String) answer[0]);
        // The reply text serves as the assertion message, so a refused upload shows what the
        // server said.
        assertEquals(reply.toString(), "1", reply.getString("status"));
        return reply.getJSONObject("data");
    }

    private static VidmaniUploadActivity openUpload(Intent intent) throws Exception {
        VidmaniUploadActivity upload = Robolectric.buildActivity(VidmaniUploadActivity.class, intent).setup().get();
        // Waiting for the category adapter and then idling lets the list lay out its rows, so
        // children and view holders exist for the tests.
        TestServer.waitFor(() -> upload.binding.recyclerViewCategory.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return upload;
    }

    @Test
    public void pickedVideoIsUploadedWithTitleAndCategory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestServer.signIn(app, "Uploader", "");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VidmaniMainActivity main = Robolectric.buildActivity(VidmaniMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Home is page 0 of the main pager and is found by the pager's tag.
        VidmaniHomeFragment home = (VidmaniHomeFragment) main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager_signup + ":0");
        home.binding.buttonAddVideo.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        // The pick goes out for a result with ACTION_PICK and request code 1001, which
        // receiveResult below answers.
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(1001, pick.requestCode);

        // The gallery answers with the media store's Uri of the chosen video.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, "beach.mp4");
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // Inserting into the media store gives a content Uri whose DATA column names a file path.
        // The test writes 2048 bytes there, so the path the app resolves points at a real file of
        // known size.
        Uri picked = app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        try (Cursor row = app.getContentResolver().query(picked, null, null, null, null)) {
            row.moveToFirst();
            File stored = new File(row.getString(row.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)));
            stored.getParentFile().mkdirs();
            Files.write(stored.toPath(), new byte[2048]);
        }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(VidmaniUploadActivity.class.getName(), next.getComponent().getClassName());
        String path = next.getStringExtra("path");
        // A length of 2048 shows that the path extra points at the file written above.
        assertEquals(2048, new File(path).length());

        VidmaniUploadActivity upload = openUpload(next);
        RecyclerView categories = upload.binding.recyclerViewCategory;
        // TestServer's category list yields five rows.
        assertEquals(5, categories.getAdapter().getItemCount());

        upload.binding.ivVideoImage.performClick();
        Intent preview = shadowOf(app).getNextStartedActivity();
        // The preview intent is run in the player, which must receive the same path that the
        // upload screen holds.
        VidmaniVideoPlayerActivity player = Robolectric.buildActivity(VidmaniVideoPlayerActivity.class, preview).setup().get();
        assertEquals(path, player.binding.videoView.url);

        // Choosing the row at position 2 files the video under cat_id 3, as the feed query below
        // expects.
        categories.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The nanoTime suffix makes the title unique, so finding it first in the feed ties the
        // result to this upload.
        String title = "Beach day " + System.nanoTime();
        upload.binding.edtTitle.setText(title);
        upload.binding.btnUpload.performClick();
        TestServer.waitFor(upload::isFinishing);
        assertEquals("Video uploaded", ShadowToast.getTextOfLatestToast());

        Map<String, String> params = new HashMap<>();
        params.put("type", "5");
        params.put("cat_id", "3");
        params.put("page", "0");
        // The new video is expected first on page 0 of that category's feed.
        JSONArray feed = new JSONObject(TestServer.call(app, 100011, params)).getJSONArray("data");
        assertEquals(title, feed.getJSONObject(0).getString("title"));
    }

    @Test
    public void refusesEmptyTitleAndTenMegabytes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestServer.signIn(app, "Uploader", "");
        // A file of exactly 10 MB is already refused, so the size limit excludes the boundary.
        Intent intent = new Intent(app, VidmaniUploadActivity.class).putExtra("path", videoFile(10L * 1024 * 1024).getPath());
        VidmaniUploadActivity upload = openUpload(intent);

        upload.binding.btnUpload.performClick();
        // The empty title is flagged on the field itself, so no toast is shown for it.
        assertNotNull(upload.binding.edtTitle.getError());

        upload.binding.edtTitle.setText("Too big");
        upload.binding.btnUpload.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Maximum File size limit is 10 MB.", ShadowToast.getTextOfLatestToast());
        assertFalse(upload.isFinishing());
        // There is one toast in all, the size refusal, which confirms that the empty title raised
        // none.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void uploadNeedsALoadedAndChosenCategory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestServer.signIn(app, "Uploader", "");
        Intent intent = new Intent(app, VidmaniUploadActivity.class).putExtra("path", videoFile(64).getPath());
        VidmaniUploadActivity unloaded;
        // With TestServer down, the category request fails while the screen starts, leaving
        // nothing to choose.
        TestServer.setDown(true);
        try {
            unloaded = Robolectric.buildActivity(VidmaniUploadActivity.class, intent).setup().get();
            // The closed progress dialog marks the end of the failed load.
            TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            TestServer.setDown(false);
        }
        unloaded.binding.edtTitle.setText("Beach day");
        unloaded.binding.btnUpload.performClick();
        // This is the first toast of the test, because no category could be chosen.
        assertEquals("Please select category.", ShadowToast.getTextOfLatestToast());

        // Tapping the chosen category clears the choice; a tap on another row before the next
        // layout has no position and is ignored.
        VidmaniUploadActivity upload = openUpload(intent);
        RecyclerView categories = upload.binding.recyclerViewCategory;
        View chosen = categories.getChildAt(0);
        View other = categories.getChildAt(1);
        chosen.performClick();
        other.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        upload.binding.edtTitle.setText("Beach day");
        upload.binding.btnUpload.performClick();
        // Both toasts are the category message, and the screen stays open, so no upload was
        // started.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Please select category.", ShadowToast.getTextOfLatestToast());
        assertFalse(upload.isFinishing());
    }
}
