package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions and tells the listener the outcome. When all are already granted
 * the listener hears at once. Otherwise a view-less fragment is added to the activity to make the
 * request, so the answer reaches this request without the activity's onRequestPermissionsResult
 * having to hand it on; the fragment removes itself when the answer is in.
 */
public class PermissionRequest {
    private static final String TAG = "PermissionRequest";
    private static final int REQUEST_CODE = 1;

    private final FragmentActivity activity;
    private final String[] permissions;
    private final String rationale;
    private final boolean debug;
    private final PermissionListener listener;

    private PermissionRequest(Builder builder) {
        activity = builder.activity;
        permissions = builder.permissions;
        rationale = builder.rationale;
        debug = builder.debug;
        listener = builder.listener;
    }

    public void request() {
        List<String> missing = new ArrayList<>();
        boolean explain = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
                explain |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (debug) {
            Log.d(TAG, "missing permissions: " + missing);
        }
        if (missing.isEmpty()) {
            listener.onPermissionGranted();
            return;
        }
        if (explain && rationale != null) {
            Toast.makeText(activity, rationale, Toast.LENGTH_LONG).show();
        }
        ResultFragment fragment = new ResultFragment();
        fragment.request = this;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    private void onResult(String[] asked, int[] results) {
        // An empty answer (the request was cancelled) counts as refused.
        if (asked.length == 0) {
            listener.onPermissionDenied(permissions[0]);
            return;
        }
        for (int i = 0; i < asked.length; i++) {
            if (i >= results.length || results[i] != PackageManager.PERMISSION_GRANTED) {
                if (debug) {
                    Log.d(TAG, "denied: " + asked[i]);
                }
                listener.onPermissionDenied(asked[i]);
                return;
            }
        }
        listener.onPermissionGranted();
    }

    /**
     * Makes the request and receives the answer. A copy re-created after a configuration change
     * has no request to answer and only removes itself.
     */
    public static class ResultFragment extends Fragment {
        PermissionRequest request;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (request != null) {
                request.onResult(permissions, grantResults);
            }
        }
    }

    public static class Builder {
        private final FragmentActivity activity;
        private String[] permissions = new String[0];
        private String rationale;
        private boolean debug;
        private PermissionListener listener;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setPermissions(String[] permissions) {
            this.permissions = permissions;
            return this;
        }

        /**
         * Shown when the system says the user should be told why (after an earlier refusal).
         */
        public Builder setRationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public PermissionRequest build() {
            return new PermissionRequest(this);
        }
    }
}
