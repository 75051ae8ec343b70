package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.app.Activity;
import android.app.Dialog;

/**
 * Shows an interstitial ad before a screen change. The app is built without an ad network (the
 * ads library is a stand-in that never has an ad), so there is never an ad to wait for: the
 * progress dialog is not shown and the listener goes on at once.
 */
public final class InterstitialAdHelper {

    private InterstitialAdHelper() {
    }

    public static void show(Activity activity, Dialog progressDialog, AdCloseListener listener) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        listener.open();
    }
}
