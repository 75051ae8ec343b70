/*
 * Checks how ApiClient hands answers to its callback. A refusal from the server still arrives in
 * onSuccess. With no server reachable, onFailure gets the error, and the login screen closes its
 * dialog, stays open and shows that same error as a toast. The second test swaps base_url through
 * ElsewhereApp so that UrlBuilder points at a closed port.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.app.Application;
import android.content.res.Resources;
import android.widget.EditText;

import com.ci.vidmani.TestServer;
import com.ci.vidmani.activity.VidmaniLoginActivity;
import com.qs.vidmani.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.Collections;

import add.Native.com.admodule.MyApplication;
import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    /** The app with its base_url setting pointing somewhere else. */
    public static class ElsewhereApp extends MyApplication {
        /**
         * Read by the getString override and set by the test before any request; it is static
         * because Robolectric constructs the application itself.
         */
        static String baseUrl;
        private Resources resources;

        @Override
        public Resources getResources() {
            // Built once and cached, so every caller gets the same overriding Resources.
            if (resources == null) {
                Resources base = super.getResources();
                resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                    @Override
                    public String getString(int id) {
                        // Only base_url is replaced; every other string comes from the real
                        // resources.
                        return id == R.string.base_url ? baseUrl : super.getString(id);
                    }
                };
            }
            return resources;
        }
    }

    @Test
    public void refusalReachesOnSuccessAndTheSessionTravelsInDInfo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestServer.ensureStarted();
        // Without a signed-in session the server refuses with status "0". TestServer.call turns
        // onFailure into an AssertionError, so reaching this line shows the refusal came through
        // onSuccess.
        JSONObject refused = new JSONObject(TestServer.call(app, 100018, Collections.emptyMap()));
        assertEquals("0", refused.getString("status"));
        assertEquals("Invalid User", refused.getString("msg"));

        // signIn stores the new user's session, so the same request now succeeds and echoes that
        // user's id.
        JSONObject user = TestServer.signIn(app, "Ada", "");
        JSONObject synced = new JSONObject(TestServer.call(app, 100018, Collections.emptyMap()));
        assertEquals("1", synced.getString("status"));
        assertEquals(user.getString("user_id"), synced.getJSONObject("data").getString("user_id"));
    }

    @Test
    @Config(application = ElsewhereApp.class)
    public void noServerReachesOnFailureAndTheCallersDialogCloses() throws Exception {
        TestServer.ensureStarted();  // the usual server is up, but the app is pointed elsewhere
        BackendServer gone = BackendServer.start(0, Files.createTempDirectory("gone").toFile());
        // Stopped at once, so its port is an address with no server behind it.
        gone.stop();
        ElsewhereApp.baseUrl = "http://127.0.0.1:" + gone.port() + "/";
        assertEquals(ElsewhereApp.baseUrl + "api", UrlBuilder.build("api"));
        // Slot 0 records onSuccess and slot 1 records onFailure; the wait ends on a failure, after
        // which the success slot must still be empty.
        final Object[] result = new Object[2];
        new ApiClient().sendData(RuntimeEnvironment.getApplication(), 10001, Collections.<String, String>emptyMap(), new ApiCallback() {
            @Override
            public void onSuccess(Object object) {
                result[0] = object;
            }

            @Override
            public void onFailure(Object object) {
                result[1] = object;
            }

            @Override
            public void onMessage(String message) {
            }
        });
        TestServer.waitFor(() -> result[1] != null);
        assertNull(result[0]);

        VidmaniLoginActivity login = Robolectric.buildActivity(VidmaniLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_usrname)).setText("ada@example.com");
        ((EditText) login.findViewById(R.id.edt_password)).setText("secret1");
        // The click shows a dialog at once. It must close when the request fails, leaving the
        // screen open, starting no next activity and showing the failure text as the latest toast.
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(login.isFinishing());
        assertEquals(result[1], ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
