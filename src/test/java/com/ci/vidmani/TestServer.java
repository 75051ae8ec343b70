package com.ci.vidmani;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiCallback;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiClient;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SessionPrefs;

import android.content.Context;
import android.os.Looper;

import org.json.JSONObject;

import java.net.BindException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: the backend stand-in on the port the base_url setting names, started once per JVM,
 * and a wait that runs the main looper until a condition holds (answers arrive on the main thread).
 */
public final class TestServer {
    private static BackendServer server;
    private static final AtomicLong unique = new AtomicLong(System.nanoTime());

    private TestServer() {
    }

    public static synchronized void ensureStarted() throws Exception {
        if (server != null) {
            return;
        }
        try {
            server = BackendServer.start(8765, Files.createTempDirectory("vidmani-server").toFile());
        } catch (BindException alreadyRunning) {
            // another Robolectric sandbox of this JVM started it
        }
    }

    /**
     * Signs a new user up on the server (with a referral code, or "") and stores the session the
     * way the login screen does. Returns the answer's data.
     */
    public static JSONObject signIn(Context context, String name, String referralCode) throws Exception {
        ensureStarted();
        long n = unique.incrementAndGet();
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("email", "user" + n + "@example.com");
        params.put("phone", "9" + (n % 1000000000L));
        params.put("password", "secret1");
        params.put("code", referralCode);
        JSONObject data = new JSONObject(call(context, 10002, params)).getJSONObject("data");
        useSession(context, data);
        return data;
    }

    /** Stores a signed-up user's session (signIn's answer) as the login screen does. */
    public static void useSession(Context context, JSONObject user) throws Exception {
        SessionPrefs prefs = new SessionPrefs(context);
        prefs.setString("user_id", user.getString("user_id"));
        prefs.setString("user_email", user.getString("email"));
        prefs.setString("user_number", user.getString("phone"));
        prefs.setString("user_name", user.getString("name"));
        prefs.setString("token", user.getString("token"));
        prefs.setString("true", "true");
    }

    /** One request through the app's ApiClient, as the signed-in user; returns the answer's text. */
    public static String call(Context context, int requestCode, Map<String, String> params) throws Exception {
        final Object[] answer = new Object[1];
        new ApiClient().sendData(context, requestCode, params, new ApiCallback() {
            @Override
            public void onSuccess(Object object) {
                answer[0] = object.toString();
            }

            @Override
            public void onFailure(Object object) {
                answer[0] = new AssertionError("request failed: " + object);
            }

            @Override
            public void onMessage(String message) {
            }
        });
        waitFor(() -> answer[0] != null);
        if (answer[0] instanceof AssertionError) {
            throw (AssertionError) answer[0];
        }
        return (String) answer[0];
    }

    /** While down, every request to the server fails (HTTP 503), as with a lost connection. */
    public static void setDown(boolean down) {
        System.setProperty("backend.down", String.valueOf(down));
    }

    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

}
