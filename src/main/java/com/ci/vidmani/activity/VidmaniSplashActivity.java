/*
 * Checks for missing runtime permissions on Android 6.0 and later, then waits 2 seconds, shows an
 * interstitial ad and routes to VidmaniMainActivity or VidmaniLoginOptionsActivity depending on
 * the stored "true" flag. navigateRunnable holds the routing and is posted through the handler
 * field from onCreate, checkPermissions or onRequestPermissionsResult. A denial sends the user to
 * the app's system settings, and onResume runs checkPermissions again on return. onBackPressed
 * removes the pending runnable, so leaving this screen does not open the next one.
 */
package com.ci.vidmani.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.InterstitialAdHelper;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.AdCloseListener;
import android.support.v4.content.ContextCompat;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SessionPrefs;
import android.support.v7.app.AlertDialog;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ActivityVidmaniSplashBinding;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.qs.vidmani.R;

import java.util.ArrayList;
import java.util.List;

public class VidmaniSplashActivity extends AppCompatActivity {
    private FirebaseFirestore firestore;

    ActivityVidmaniSplashBinding binding;

    List<String> items = new ArrayList<>();
    /**
     * Set when the settings page is opened after a denial. onResume clears it and checks
     * permissions again, so the check runs once per trip to settings.
     */
    boolean permissionSettingsOpened = false;
    /**
     * Created only when navigation is scheduled and null until then, which onBackPressed allows
     * for.
     */
    private Handler handler;

    /**
     * Each run builds a new progress dialog for the ad helper. When the helper calls open() on the
     * listener, routing waits another 10 ms. The "true" key written by VidmaniSignUpActivity then
     * decides the target: "true" goes to the main screen and anything else goes to login options.
     * Both targets start a cleared task and this activity finishes, so back does not return here.
     */
    private Runnable navigateRunnable = new Runnable() {

        @Override
        public void run() {

            InterstitialAdHelper.show(VidmaniSplashActivity.this, createProgressDialog(), new AdCloseListener() {
                @Override
                public void open() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SessionPrefs sessionPrefs = new SessionPrefs(VidmaniSplashActivity.this);

                            String value = sessionPrefs.getString("true");

                            if (value.equals("true")) {

                                startActivity(new Intent(VidmaniSplashActivity.this, VidmaniMainActivity.class).addFlags(
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                                ));
                                finish();
                            } else {
                                startActivity(new Intent(VidmaniSplashActivity.this, VidmaniLoginOptionsActivity.class).addFlags(
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                                ));
                                finish();
                            }
                        }
                    }, 10);

                }
            });


        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_vidmani_splash);

        // Persistence is switched off before any other use of the instance, because Firestore
        // accepts new settings only before its first operation.
        firestore = FirebaseFirestore.getInstance();
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(false)
                .build();
        firestore.setFirestoreSettings(settings);


        // Check for permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissions();
        } else {
            handler = new Handler();
            handler.postDelayed(navigateRunnable, 2000);
        }

    }


    /**
     * The dialog cannot be cancelled, so the user has to press Ok, which runs the given listener.
     */
    private void showPermissionDialog(String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("Ok", listener)
                .setCancelable(false)
                .create()
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            // Code 99 matches the request made in checkPermissions.
            case 99: {
                // If request is cancelled, the result arrays are empty.
                boolean denied = false;
                // One denied entry is enough to block navigation. With empty arrays the loop does
                // nothing, so denied stays false and navigation goes ahead.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {

                    } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        denied = true;
                    }
                }
                if (denied) {

                    showPermissionDialog("You need to allow access to some permissions.", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens this app's details page in system settings, where permissions
                            // can be granted by hand. The flag set next makes onResume check them
                            // again on return.
                            Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(settingsIntent);
                            permissionSettingsOpened = true;
                        }
                    });
                } else {
                    // All Permissions Granted
                    handler = new Handler();
                    handler.postDelayed(navigateRunnable, 2000);
                }
            }
            break;

            default:

                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Only permissions not yet granted go into the request, so after a trip to settings only the
     * ones still missing are asked for again. If none are missing, navigation is scheduled with
     * the same 2-second delay used on the other paths.
     */
    private void checkPermissions() {
        // Check Runtime Permissions
        int writeStorage = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPhoneState = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE);
        int wakeLock = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WAKE_LOCK);
        int readContacts = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_CONTACTS);

        List<String> listPermissionsNeeded = new ArrayList<>();
        if (writeStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (readPhoneState != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (wakeLock != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WAKE_LOCK);
        }
        if (readContacts != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_CONTACTS);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this,
                    listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                    99);
        } else {
            handler = new Handler();
            handler.postDelayed(navigateRunnable, 2000);
        }
    }

    @Override
    protected void onResume() {

        super.onResume();
        items.clear();
        if (permissionSettingsOpened) {
            permissionSettingsOpened = false;
            checkPermissions();
        }

    }

    @Override
    public void onBackPressed() {
        // handler is null until navigation is scheduled, for example while the permission prompt
        // is showing, so no removal happens then.
        if (handler != null && navigateRunnable != null) {
            handler.removeCallbacks(navigateRunnable);
        }
        super.onBackPressed();
    }

    /**
     * Same dialog setup as the sign-up screen: no title, transparent window, progress layout,
     * fixed size, and outside touches do not close it.
     */
    public Dialog createProgressDialog() {
        final Dialog mDialog = new Dialog(this);

        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View mView = LayoutInflater.from(this).inflate(R.layout.vidmani_dialog_progress, null);
        mDialog.setContentView(mView);
        mDialog.getWindow().setLayout((int) getResources().getDimension(R.dimen._240sdp), (int) getResources().getDimension(R.dimen._220sdp));
        mDialog.setCanceledOnTouchOutside(false);
        return mDialog;
    }

}
