package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in session and small app values, kept in SharedPreferences. An absent key reads as
 * "" (getString) or 0 (getInt).
 */
public class SessionPrefs {
    private static final String PREFS_NAME = "session";
    private static final String KEY_FCM_TOKEN = "FCM_TOKEN";

    private final SharedPreferences prefs;

    public SessionPrefs(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void setString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public void setInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /**
     * Drops every stored value except the device's push token, which belongs to the device and
     * not to the account.
     */
    public void clearSession(Context context) {
        String fcmToken = getString(KEY_FCM_TOKEN);
        SharedPreferences.Editor editor = prefs.edit().clear();
        if (fcmToken.length() > 0) {
            editor.putString(KEY_FCM_TOKEN, fcmToken);
        }
        editor.apply();
    }
}
