/*
 * Stores the refreshed Firebase instance-ID token under the key FCM_TOKEN whenever onTokenRefresh
 * fires, using a new SessionPrefs built on the application context each time.
 */
package com.ci.vidmani.fcm;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SessionPrefs;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private SessionPrefs prefs;

    @Override
    public void onTokenRefresh() {
        // getToken can return null while no token is available; the value is passed on unchecked.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        saveToken(refreshedToken);
    }

    /**
     * Save token in SessionPrefs
     */
    private void saveToken(String refreshedToken) {
        prefs = new SessionPrefs(getApplicationContext());
        prefs.setString("FCM_TOKEN", refreshedToken);
    }
}
