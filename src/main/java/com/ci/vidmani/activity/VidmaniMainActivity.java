/*
 * Hosts the main five-tab screen. setupTabs attaches a ViewPager of five fragments to five
 * bottom-bar items, and setSelection keeps the pager page, the highlighted icon and the label
 * colour in step. onCreate also starts a user sync when the "true" preference holds "true". Half a
 * second later it reads the first document of the Firestore "vidmani" collection and compares its
 * VersionCode with the installed one; a newer code shows an interstitial whose open() callback
 * opens VidmaniCheckUpdateActivity and finishes this screen. Separately, a video picked under
 * request code 1001 is resolved to a file path and passed to VidmaniUploadActivity.
 */
package com.ci.vidmani.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiClient;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiCallback;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.AdCloseListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.InterstitialAdHelper;
import android.support.v4.content.ContextCompat;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SessionPrefs;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ActivityVidmaniMainBinding;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.ci.vidmani.fragment.ContestVideoFragment;
import com.ci.vidmani.fragment.VidmaniAccountFragment;
import com.ci.vidmani.fragment.VidmaniHomeFragment;
import com.ci.vidmani.fragment.VidmaniInviteFragment;
import com.ci.vidmani.fragment.VidmaniLevelsFragment;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.QuerySnapshot;
import com.qs.vidmani.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class VidmaniMainActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityVidmaniMainBinding binding;
    Context context;
    /**
     * Set by onActivityResult from the picked video's content URI. It can become null when the
     * lookup finds no cursor.
     */
    public String videoPath = "";
    /**
     * Points at videoPath once it resolves, and is set just before the upload screen opens.
     */
    public File file;
    private SessionPrefs prefs;
    private FirebaseFirestore firestore;
    private Handler handler;
    /**
     * Each run posts itself again 10000 ms later through handler, so once it is posted it repeats
     * every 10 seconds until it is removed.
     */
    private Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, 10000);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vidmani_main);
        context = this;
        firestore = FirebaseFirestore.getInstance();
        // Turns off Firestore's on-disk cache. Settings must be applied before any other call on
        // this instance, which is why this comes before checkForUpdate.
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(false)
                .build();
        firestore.setFirestoreSettings(settings);
        // setupTabs runs first. It also creates the prefs field and selects tab 0 before any
        // network work starts.
        setupTabs();
        syncUserData();
        checkForUpdate();
    }

    /**
     * Reads the logged-in marker that VidmaniLoginActivity writes. Any exception in this method is
     * caught and only printed, so onCreate carries on to checkForUpdate.
     */
    private void syncUserData() {
        try {
            SessionPrefs prefs = new SessionPrefs(this);
            String isLogin = prefs.getString("true");
            if (isLogin.equals("true")) {
                ApiClient apiClient = new ApiClient();
                // Sends 100018 with an empty parameter map. All three callbacks are empty, so the
                // outcome of this call changes nothing on screen.
                apiClient.sendData(this, 100018, new HashMap<String, String>(),
                        new ApiCallback() {
                            @Override
                            public void onSuccess(Object object) {}
                            @Override
                            public void onFailure(Object object) {}
                            @Override
                            public void onMessage(String message) {}
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupTabs() {
        prefs = new SessionPrefs(this);
        // Selecting tab 0 here, before the adapter exists, sets the first icon and label
        // highlight. The page itself is selected again once the adapter is attached.
        setSelection(0);
        binding.viewPagerSignup.setCurrentItem(0);

        binding.llHome.setOnClickListener(this);
        binding.llOffer.setOnClickListener(this);
        binding.llWin.setOnClickListener(this);
        binding.llLevel.setOnClickListener(this);
        binding.llProfile.setOnClickListener(this);

        binding.viewPagerSignup.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // Keeps up to three pages alive on each side of the current one. For example, from page 0,
        // pages 1 to 3 stay loaded and page 4 is created only when the user moves to page 1 or
        // beyond.
        binding.viewPagerSignup.setOffscreenPageLimit(3);
        binding.viewPagerSignup.setCurrentItem(0, true);
    }

    /**
     * Each case selects page N, switches item N to its "_s" icon and colours its label
     * colorPrimary, and resets the other four to their plain icon and black. A position outside 0
     * to 4 matches no case and changes nothing.
     */
    private void setSelection(int position) {
        switch (position) {
            case 0:
                binding.viewPagerSignup.setCurrentItem(0);

                binding.ivHome.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.home_s));
                binding.ivOffer.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.offer));
                binding.ivWin.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_contest));
                binding.ivLevel.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.level));
                binding.ivProfile.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.user));

                binding.viewHome.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                binding.viewOffer.setTextColor(ContextCompat.getColor(this, android.R.color.black));
                binding.viewWin.setTextColor(ContextCompat.getColor(this, android.R.color.black));
                binding.viewLevel.setTextColor(ContextCompat.getColor(this, android.R.color.black));
                binding.viewProfile.setTextColor(ContextCompat.getColor(this, android.R.color.black));
                break;
            case 1:
                binding.viewPagerSignup.setCurrentItem(1);

                binding.ivHome.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.home));
                binding.ivOffer.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.offer_s));
                binding.ivWin.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_contest));
                binding.ivLevel.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.level));
                binding.ivProfile.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.user));

                binding.viewHome.setTextColor(ContextCompat.getColor(this, android.R.color.black));
                binding.viewOffer.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                binding.viewWin.setTextColor(ContextCompat.getColor(this, R.color.black));
                binding.viewLevel.setTextColor(ContextCompat.getColor(this, android.R.color.black));
                binding.viewProfile.setTextColor(ContextCompat.getColor(this, android.R.color.black));
                break;
            case 2:
                binding.viewPagerSignup.setCurrentItem(2);

                binding.ivHome.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.home));
                binding.ivOffer.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.offer));
                binding.ivWin.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_contest_s));
                binding.ivLevel.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.level));
                binding.ivProfile.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.user));

                binding.viewHome.setTextColor(ContextCompat.getColor(this, android.R.color.black));
                binding.viewOffer.setTextColor(ContextCompat.getColor(this, R.color.black));
                binding.viewWin.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                binding.viewLevel.setTextColor(ContextCompat.getColor(this, android.R.color.black));
                binding.viewProfile.setTextColor(ContextCompat.getColor(this, android.R.color.black));
                break;
            case 3:
                binding.viewPagerSignup.setCurrentItem(3);

                binding.ivHome.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.home));
                binding.ivOffer.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.offer));
                binding.ivWin.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_contest));
                binding.ivLevel.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.level_s));
                binding.ivProfile.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.user));

                binding.viewHome.setTextColor(ContextCompat.getColor(this, android.R.color.black));
                binding.viewOffer.setTextColor(ContextCompat.getColor(this, android.R.color.black));
                binding.viewWin.setTextColor(ContextCompat.getColor(this, android.R.color.black));
                binding.viewLevel.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                binding.viewProfile.setTextColor(ContextCompat.getColor(this, android.R.color.black));
                break;
            case 4:
                binding.viewPagerSignup.setCurrentItem(4);

                binding.ivHome.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.home));
                binding.ivOffer.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.offer));
                binding.ivWin.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_contest));
                binding.ivLevel.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.level));
                binding.ivProfile.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.user_s));

                binding.viewHome.setTextColor(ContextCompat.getColor(this, android.R.color.black));
                binding.viewOffer.setTextColor(ContextCompat.getColor(this, android.R.color.black));
                binding.viewWin.setTextColor(ContextCompat.getColor(this, android.R.color.black));
                binding.viewLevel.setTextColor(ContextCompat.getColor(this, android.R.color.black));
                binding.viewProfile.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Maps the five bar ids registered in setupTabs to pages 0 to 4. This order must match
        // TabPagerAdapter.getItem and the cases in setSelection.
        switch (view.getId()) {
            case R.id.ll_home:
                setSelection(0);
                break;
            case R.id.ll_offer:
                setSelection(1);
                break;
            case R.id.ll_win:
                setSelection(2);
                break;
            case R.id.ll_level:
                setSelection(3);
                break;
            case R.id.ll_profile:
                setSelection(4);
                break;
        }
    }

    /**
     * Builds the titleless, transparent, fixed-size progress dialog. showUpdateDialog gets a fresh
     * one on each call.
     */
    public Dialog createProgressDialog() {
        Dialog dialog;
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View v = LayoutInflater.from(this).inflate(R.layout.vidmani_dialog_progress, null);
        dialog.setContentView(v);
        dialog.getWindow().setLayout((int) this.getResources().getDimension(R.dimen._240sdp),
                (int) this.getResources().getDimension(R.dimen._220sdp));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 1001 must match the request code used to start the picker.
     * Null data or a failed lookup ends up in the catch, so nothing opens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (resultCode == RESULT_OK && requestCode == 1001) {
                // getVideoPath returns null when the query yields no cursor, and in that case the
                // check below opens nothing.
                videoPath = getVideoPath(data.getData());
                try {
                    if (videoPath != null) {
                        file = new File(this.videoPath);
                        // Only the path string is passed on, under the "path" extra; the File
                        // object stays in this activity's field.
                        startActivity(new Intent(this, VidmaniUploadActivity.class)
                                .putExtra("path", videoPath));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queries the content URI for its DATA column and reads that value from the first row.
     * managedQuery leaves the cursor's lifecycle to the activity, so it is not closed here. An
     * empty cursor makes getString throw, and that exception lands in onActivityResult's outer
     * catch.
     */
    public String getVideoPath(Uri uri) {
        String filePath = null;
        Cursor cursor = this.managedQuery(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            filePath = cursor.getString(index);
        }
        return filePath;
    }

    /**
     * FragmentPagerAdapter calls getItem only when the fragment manager has no fragment for a
     * position yet, so each tab's fragment is normally created once and then reused.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Stays null for a position outside 0 to 4. getCount returns 5, which keeps the pager
            // within that range.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new VidmaniHomeFragment();
                    break;
                case 1:
                    fragment = new VidmaniInviteFragment();
                    break;
                case 2:
                    fragment = new ContestVideoFragment();
                    break;
                case 3:
                    fragment = new VidmaniLevelsFragment();
                    break;
                case 4:
                    fragment = new VidmaniAccountFragment();
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Must agree with the five case labels in getItem and with the five bar items.
            return 5;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void checkForUpdate() {
        // The new Handler is created on the main thread, so after 500 ms this runs there. The
        // whole "vidmani" collection is fetched, but only its first document is read.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                firestore.collection("vidmani").get()
                        .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                            @Override
                            public void onSuccess(QuerySnapshot result) {
                                handleSnapshot(result);
                            }

                            public void handleSnapshot(QuerySnapshot querySnapshot) {
                                // An empty collection skips the comparison entirely, and no dialog
                                // appears.
                                if (!querySnapshot.isEmpty()) {
                                    DocumentSnapshot document = querySnapshot.getDocuments().get(0);
                                    Map<String, Object> data = document.getData();

                                    // All seven fields must be present in that document, because
                                    // each one is turned into a string with toString().
                                    String isForcedUpdate = data.get("isForceUpdate").toString();
                                    String versionName = data.get("VersionName").toString();
                                    String description = data.get("Description").toString();
                                    String packageName = data.get("packageName").toString();
                                    String appImage = data.get("appImage").toString();
                                    String link = data.get("link").toString();
                                    // VersionCode is stored as text and parsed as a long, so "25"
                                    // becomes 25; text that is not a number throws
                                    // NumberFormatException.
                                    long newVersionCode = Long.parseLong(data.get("VersionCode").toString());
                                    // Starts at 0. If the package lookup fails, any positive
                                    // VersionCode from the document counts as newer.
                                    int currentVersionCode = 0;
                                    try {
                                        currentVersionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                                    } catch (PackageManager.NameNotFoundException e) {
                                        e.printStackTrace();
                                    }

                                // Worked case: a document VersionCode of 25 against an installed
                                // 24 passes true and leads to the update screen, while 24 against
                                // 24 passes false and showUpdateDialog does nothing.
                                showUpdateDialog((newVersionCode > currentVersionCode), isForcedUpdate,
                                        versionName, newVersionCode, description, packageName,
                                        appImage, link);
                                }
                            }
                        }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {

                    }
                });
            }
        }, 500);
    }

    private void showUpdateDialog(boolean isUpdateAvailable, String isForcedUpdate,
                                  String versionName, long newVersionCode, String description,
                                  String packageName, String appImage, String link) {
        // When no update is available, nothing is shown and the user stays on the tabs.
        if (isUpdateAvailable) {
            // The helper receives a new progress dialog and this listener. The update screen is
            // launched only from the listener's open() callback.
            InterstitialAdHelper.show(this, createProgressDialog(), new AdCloseListener() {
                @Override
                public void open() {
                    // Waits 350 ms after open() before starting the update screen.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(VidmaniMainActivity.this,
                                    VidmaniCheckUpdateActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .putExtra("isForcedUpdate", isForcedUpdate)
                                    .putExtra("description", description)
                                    .putExtra("packageName", packageName)
                                    .putExtra("appImage", appImage)
                                    .putExtra("versionName", versionName)
                                    .putExtra("link", link));
                            // Finishes this screen so the update screen takes over, and Back does
                            // not return to the tabs.
                            finish();
                        }
                    }, 350);
                }
            });
        }
    }
}
