/*
 * Plays one post passed as the serialized "item" extra, and lets the user like, share, report or
 * delete it, open the poster's profile, or enter a contest. onCreate bumps a stored "count", then
 * setupViews binds the player, thumbnail, texts and click handlers and starts playback, then
 * recordView reports the view. Each server action goes through ApiClient.sendData with a request
 * code and a "post_id" map and reads a JSON reply with "status" and "msg". Success updates the
 * shared item in place and broadcasts it under an action name so other screens can sync.
 * JZVideoPlayer's orientation statics are shared across players and are set in setupViews and
 * reset in onPause.
 */
package com.ci.vidmani.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.AdCloseListener;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.AdConfig;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiCallback;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiClient;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiPaths;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ByteCodec;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.InterstitialAdHelper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.PopupMenu;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SessionPrefs;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.UrlBuilder;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.VideoViewBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.MediaResponse;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.qs.vidmani.R;

import java.util.HashMap;

import org.json.JSONObject;

public class VidmaniVideoViewActivity extends AppCompatActivity {
    private VideoViewBinding binding;
    /**
     * The post shown here; likePost and recordView change its counts in place before broadcasting
     * it.
     */
    private MediaResponse.MediaItem item;
    private SessionPrefs prefs;
    /**
     * Held in a field only for deletePost, so its success, failure and catch paths all dismiss the
     * same dialog; other requests use local dialogs.
     */
    private Dialog progressDialog;


    /**
     * Reset to false before each rewarded ad load and set true by onRewarded;
     * onRewardedVideoAdClosed reads it to decide whether to open the contest screen.
     */
    private boolean rewarded;

    private int loadCount = 0;
    private int pageCount = 0;
    private int index = 1;
    private int offset = 3;
    private int postType = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.fregment_vidmani_video_view);

        item = (MediaResponse.MediaItem) getIntent().getSerializableExtra("item");

        prefs = new SessionPrefs(this);

        // Counts how many times this screen has been created, e.g. a stored 4 becomes 5; this
        // class does not read it again.
        int count = prefs.getInt("count");
        count++;
        prefs.setInt("count", count);

        // setupViews, the owner check and recordView all dereference item, so the "item" extra
        // must be present.
        setupViews();

        // The contest button appears only when the signed-in user's stored "user_id" equals the
        // post owner's id.
        if (prefs.getString("user_id").equals(item.getUserId()))
            binding.contestImage.setVisibility(View.VISIBLE);
        else
            binding.contestImage.setVisibility(View.GONE);

        binding.contestImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog cannot be dismissed by back or outside taps; only Watch starts the
                // rewarded ad flow.
                new AlertDialog.Builder(VidmaniVideoViewActivity.this)
                        .setMessage("You have to watch full video to participate in contest.Watch the video and participate in contest and earn more money.")
                        .setPositiveButton("Watch", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialogInterface.dismiss();
                                showRewardedVideo();
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialogInterface.dismiss();
                            }
                        })
                        .setCancelable(false)
                        .create()
                        .show();
            }
        });
        recordView();

        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adView.loadAd(adRequest);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showRewardedVideo() {
        // Covers the ad load; dismissed when the ad loads or fails to load.
        final Dialog dialog = createProgressDialog();
        dialog.show();

        // Cleared so a reward earned from an earlier ad does not open the contest screen for this
        // one.
        rewarded = false;
        final RewardedVideoAd rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.loadAd(getResources().getString(R.string.reward_video_ad_id),
                AdConfig.buildAdRequest());

        rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // Shows the ad first, then removes the progress dialog behind it.
                rewardedVideoAd.show();
                dialog.dismiss();
            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {
                // Closing the ad before a reward arrives leaves rewarded false, so nothing opens.
                if (rewarded) {
                    startActivity(new Intent(VidmaniVideoViewActivity.this, ContestApproveActivity.class)
                            .putExtra("id", item.getId())
                            .putExtra("title", item.getTitle())
                            .putExtra("image", item.getImage())
                    );
                }
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                rewarded = true;
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                dialog.dismiss();
                // When the rewarded ad fails, an interstitial is shown through
                // InterstitialAdHelper with a fresh progress dialog, and its open callback opens
                // the contest screen with no reward check.
                InterstitialAdHelper.show(VidmaniVideoViewActivity.this, createProgressDialog(), new AdCloseListener() {
                    @Override
                    public void open() {
                        startActivity(new Intent(VidmaniVideoViewActivity.this, ContestApproveActivity.class)
                                .putExtra("id", item.getId())
                                .putExtra("title", item.getTitle())
                                .putExtra("image", item.getImage())
                        );
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases this screen's player, then every JZ player, before clearing the stored
        // progress.
        binding.videoPlayer.release();

        JZVideoPlayer.releaseAllVideos();
        JZVideoPlayerStandard.releaseAllVideos();

        // The progress key must be the same URL passed to setUp in setupViews: the VIDEO_URL base
        // plus the item's media name.
        JZVideoPlayer.clearSavedProgress(this, UrlBuilder.build(ApiPaths.VIDEO_URL) + item.getMedia());
    }

    @Override
    public void onBackPressed() {
        // When backPress() returns true the back press is consumed and the screen stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos();
        // These static values are shared by all players. setupViews sets them to landscape and
        // portrait when a player screen is created.
        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The snackbar shows for any other request code, or when the result array is empty or the
        // first permission was denied; code 100 with the first permission granted shows nothing.
        if (requestCode != 100 || !(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            Snackbar.make(binding.getRoot(), "permission not enabled", Snackbar.LENGTH_LONG).show();
        }
    }

    private void setupViews() {

        // A missing "type" key gives 0, Bundle's default for getInt.
        postType = getIntent().getExtras().getInt("type");

        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.profileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(VidmaniVideoViewActivity.this, VidmaniUserProfileActivity.class).putExtra("item", item));
            }
        });
        // The video URL is the UrlBuilder base for VIDEO_URL joined with the item's media name.
        binding.videoPlayer.setUp(UrlBuilder.build(ApiPaths.VIDEO_URL) + item.getMedia()
                , JZVideoPlayer.SCREEN_WINDOW_NORMAL, item.getTitle());


        Glide.with(this)
                .setDefaultRequestOptions(buildImageOptions())
                .load(UrlBuilder.build(ApiPaths.THUMB_URL) + item.getThumb())
                .into(binding.videoPlayer.thumbImageView);

        // Set after setUp and before the automatic start below; onPause switches full screen to
        // sensor orientation.
        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;


        binding.videoTitle.setText(item.getTitle());

        binding.personName.setText(item.getName());

        // Views and likes come as strings; recordView and likePost parse them as integers to add
        // one.
        binding.watchCountText.setText(item.getViews());


        // An empty image name falls back to "image.jpg" under the IMAGE_URL base; both branches
        // show img_person while loading and on error.
        if (item.getImage().length() == 0) {
            Glide.with(this)
                    .load(UrlBuilder.build(ApiPaths.IMAGE_URL) + "image.jpg")
                    .apply(new RequestOptions().centerCrop().placeholder(R.drawable.img_person).error(R.drawable.img_person))
                    .into(binding.personPhoto);
        } else {
            Glide.with(this)
                    .load(UrlBuilder.build(ApiPaths.IMAGE_URL) + item.getImage())
                    .apply(new RequestOptions().centerCrop().placeholder(R.drawable.img_person).error(R.drawable.img_person))
                    .into(binding.personPhoto);
        }


        // Only the value 1 shows the liked icon; any other value shows the default icon.
        if (item.getYouLiked() == 1) {
            binding.favImage.setImageResource(R.drawable.icon_fav_selected);
        } else {
            binding.favImage.setImageResource(R.drawable.icon_fav_default_1);
        }

        binding.favCountText.setText(item.getLikes());

        binding.moreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPostMenu(view, item);
            }
        });

        binding.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharePost(item);

            }
        });

        binding.favImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Taps after a like do nothing, because a successful likePost sets youLiked to 1.
                if (item.getYouLiked() == 0) {
                    likePost();
                }
            }
        });

        // Simulates a tap on the start button so playback begins as soon as the screen opens.
        binding.videoPlayer.startButton.performClick();

    }

    private void showPostMenu(View v, final MediaResponse.MediaItem mediaItem) {
        try {
            PopupMenu popup = new PopupMenu(this, v);
            popup.inflate(R.menu.post_menu);

            // Menu position 2 is always visible; the owner sees position 1 but not 0, other users
            // see 0 but not 1.
            popup.getMenu().getItem(2).setVisible(true);

            if (mediaItem.getUserId().equals(prefs.getString("user_id"))) {
                popup.getMenu().getItem(0).setVisible(false);
                popup.getMenu().getItem(1).setVisible(true);
            } else {
                popup.getMenu().getItem(0).setVisible(true);
                popup.getMenu().getItem(1).setVisible(false);
            }

            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    switch (menuItem.getItemId()) {
                        case R.id.navigation_report: {
                            showReportDialog();
                            return true;
                        }
                        case R.id.navigation_delete: {
                            deletePost(mediaItem);
                            return true;
                        }
                        case R.id.navigation_share: {
                            sharePost(mediaItem);
                            return true;
                        }
                    }
                    // Unhandled ids return false, so the click is not consumed.
                    return false;
                }
            });
            popup.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void deletePost(final MediaResponse.MediaItem mediaItem) {
        try {
            // Not cancelable, so the user waits for the reply; the field lets the callbacks reach
            // this dialog.
            progressDialog = this.createProgressDialog();
            progressDialog.setCancelable(false);
            progressDialog.show();
            HashMap<String, String> requestData = new HashMap<>();
            requestData.put("post_id", mediaItem.getId());


            new ApiClient().sendData(this, 100019, requestData, new ApiCallback() {

                @Override
                public void onMessage(String message) {

                }

                @Override
                public void onSuccess(Object object) {
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    try {
                        // The reply is parsed from object.toString(); "msg" is shown for any
                        // status, but only status "1" broadcasts "DELETE_POST" with the item and
                        // closes this screen.
                        JSONObject jsonObject = new JSONObject(object.toString());
                        if (jsonObject != null && jsonObject.length() > 0) {
                            Toast.makeText(VidmaniVideoViewActivity.this, jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
                            if (jsonObject.getString("status").equals("1")) {
                                sendBroadcast(new Intent().setAction("DELETE_POST").putExtra("item", mediaItem));

                                finish();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Object object) {
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    try {
                        // The failure body is also read as JSON for its "msg"; a body that is not
                        // JSON only prints a stack trace.
                        JSONObject jsonObject = new JSONObject(object.toString());
                        if (jsonObject != null && jsonObject.length() > 0) {
                            Toast.makeText(VidmaniVideoViewActivity.this, jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // Dismisses the dialog if building or sending the request throws before any callback
            // runs.
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
            e.printStackTrace();
        }
    }


    private void sharePost(MediaResponse.MediaItem mediaItem) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                    "Share : " + getString(R.string.app_name) + " - " + mediaItem.getTitle());

            // Both callers pass the field item, so item and mediaItem are the same object here;
            // the link carries the encoded post id and the encoded signed-in user id as ref.
            sendIntent.putExtra(Intent.EXTRA_TEXT, mediaItem.getTitle()
                    + "\n\nVideo" + " : " + "http://videoshare.example/video?id=" + encodeId(item.getId()) + "&ref=" + encodeId(prefs.getString("user_id")));

            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Applies the byte transform twice; returns an empty string on failure
    private String encodeId(String id) {
        String encoded = "";
        try {
            // getBytes uses the platform default charset, while the result is read back as UTF-8.
            encoded = new String(ByteCodec.transform(ByteCodec.transform(id.getBytes())), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encoded;
    }

    private void showReportDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        alert.setTitle("Report");

        View view = getLayoutInflater().inflate(R.layout.vidmani_custom_dialog, null);
        alert.setView(view);

        final EditText reasonField = view.findViewById(R.id.edit1);

        // A positive button must be declared here so that getButton can return it after show();
        // its real handler is attached below.
        alert.setPositiveButton("SUBMIT", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

            }
        });

        alert.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
            }
        });
        final AlertDialog dialog = alert.create();
        dialog.show();
        // Replaces the default positive handler so the dialog stays open until a reason is entered
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whitespace-only input counts as empty, but the untrimmed text is what gets sent.
                if (!reasonField.getText().toString().trim().equals("")) {
                    reportPost(reasonField.getText().toString());
                    dialog.dismiss();
                } else {
                    reasonField.setError("Please write reason");
                    reasonField.requestFocus();
                }
            }
        });

    }


    private void reportPost(String reason) {
        // A local dialog, dismissed in both the success and the failure callback.
        final Dialog dialog = this.createProgressDialog();
        dialog.show();
        HashMap<String, String> requestData = new HashMap<>();
        requestData.put("post_id", item.getId());
        requestData.put("reason", reason);

        new ApiClient().sendData(this, 100013, requestData, new ApiCallback() {

            @Override
            public void onMessage(String message) {

            }

            @Override
            public void onSuccess(Object object) {
                try {
                    // Dismissed before parsing, so a reply that cannot be parsed still closes the
                    // dialog.
                    dialog.dismiss();
                    JSONObject jsonObject = new JSONObject(object.toString());
                    if (jsonObject != null && jsonObject.length() > 0) {
                        Toast.makeText(VidmaniVideoViewActivity.this, jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
                        // The reply's "msg" toast is the only feedback; status "1" changes nothing
                        // here.
                        if (jsonObject.getString("status").equals("1")) {

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Object object) {

                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void likePost() {
        // A local progress dialog, dismissed in both callbacks.
        final Dialog dialog = this.createProgressDialog();
        dialog.show();
        HashMap<String, String> requestData = new HashMap<>();
        requestData.put("post_id", item.getId());

        new ApiClient().sendData(this, 100014, requestData, new ApiCallback() {

            @Override
            public void onMessage(String message) {

            }

            @Override
            public void onSuccess(Object object) {
                try {
                    dialog.dismiss();
                    JSONObject jsonObject = new JSONObject(object.toString());
                    if (jsonObject != null && jsonObject.length() > 0) {
                        Toast.makeText(VidmaniVideoViewActivity.this, jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
                        // On status "1" the icon, youLiked and the count change, e.g. likes "12"
                        // becomes "13"; a non-numeric likes string throws after the icon and
                        // youLiked are already set, and the catch only prints it.
                        if (jsonObject.getString("status").equals("1")) {
                            binding.favImage.setImageResource(R.drawable.icon_fav_selected);
                            item.setYouLiked(1);
                            int newCount = Integer.parseInt(item.getLikes()) + 1;
                            item.setLikes(String.valueOf(newCount));
                            binding.favCountText.setText(String.valueOf(newCount));

                            // Broadcasts "You_Like_Post" with the updated item so listening
                            // screens can refresh their copy.
                            Intent videoIntent = new Intent();
                            videoIntent.setAction("You_Like_Post");
                            videoIntent.putExtra("item", item);
                            sendBroadcast(videoIntent);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Object object) {

                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs without a progress dialog from onCreate; a failure is ignored and leaves the shown
     * count unchanged.
     */
    private void recordView() {
        HashMap<String, String> requestData = new HashMap<>();
        requestData.put("post_id", item.getId());

        new ApiClient().sendData(VidmaniVideoViewActivity.this, 100012, requestData, new ApiCallback() {
            @Override
            public void onMessage(String message) {

            }

            @Override
            public void onSuccess(Object object) {

                try {
                    JSONObject jsonObject = new JSONObject(object.toString());
                    if (jsonObject != null && jsonObject.length() > 0) {
                        if (jsonObject.getString("status").equals("1")) {
                            // Adds one to the stored count, e.g. "99" becomes "100", and writes it
                            // to both the item and the label.
                            int newCount = Integer.parseInt(item.getViews()) + 1;
                            item.setViews(String.valueOf(newCount));
                            binding.watchCountText.setText(String.valueOf(newCount));

                            // Broadcasts "View_Post" with the updated item so listening screens
                            // can update their view counts.
                            Intent videoIntent = new Intent();
                            videoIntent.setAction("View_Post");
                            videoIntent.putExtra("item", item);
                            sendBroadcast(videoIntent);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Object object) {

            }
        });
    }

    /**
     * Used for the player thumbnail; img_person shows both while loading and when loading fails.
     */
    public RequestOptions buildImageOptions() {
        RequestOptions thumbRequestOptions = new RequestOptions();
        thumbRequestOptions.placeholder(R.drawable.img_person);
        thumbRequestOptions.error(R.drawable.img_person);
        return thumbRequestOptions;
    }

    public Dialog createProgressDialog() {

        // A titleless dialog with a transparent background around the progress layout, sized from
        // the _240sdp and _220sdp dimensions.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.vidmani_dialog_progress, null));
        // The size is set after the content view, so it applies to the inflated layout.
        dialog.getWindow().setLayout((int) (getResources().getDimension(R.dimen._240sdp)),
                (int) (getResources().getDimension(R.dimen._220sdp)));
        // Outside taps do not close it; back still cancels it unless a caller also calls
        // setCancelable(false), as deletePost does.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }
}
