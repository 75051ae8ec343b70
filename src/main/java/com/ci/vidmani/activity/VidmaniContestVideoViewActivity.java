/*
 * Plays one contest video passed in as JSON under the "item" intent extra, and shows its title,
 * owner, views and vote counts next to a banner ad. From there the user can vote, share, report or
 * delete the video. onCreate parses the item into videoItem, increments a stored "count" counter,
 * wires the screen in setupViews, then records a view with the server. Each server call goes
 * through ApiClient.sendData with a numeric request code, and its callback updates videoItem and
 * the bound views in place. Vote and delete results are also sent as broadcasts with actions
 * "VOTE" and "DELETE_POST". The player is released in onPause and onDestroy.
 */
package com.ci.vidmani.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiCallback;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiClient;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiPaths;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.UrlBuilder;
import android.support.v4.content.ContextCompat;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SessionPrefs;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.PopupMenu;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ContestVideoViewBinding;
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;
import com.qs.vidmani.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class VidmaniContestVideoViewActivity extends AppCompatActivity {

    private ContestVideoViewBinding binding;
    /**
     * Parsed once in onCreate and shared by every listener and callback, which change its vote and
     * counts in place so that later taps see the new values.
     */
    private MediaResponse.MediaItem videoItem;
    private int pageNumber = 0;
    private int pageCount = 0;
    private int index = 1;
    private int offset = 3;
    /**
     * Read from the "type" extra in setupViews. showPostMenu uses it to choose which menu items to
     * show.
     */
    private int postType = 0;
    /**
     * Held in a field so the delete callbacks, which run after deletePost returns, can dismiss it.
     */
    private Dialog progressDialog;
    private SessionPrefs prefs;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupViews and recordView run, because both write to its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.fregment_vidmani_contest_video_view);
        String data = getIntent().getStringExtra("item");
        // setupViews and recordView read videoItem without a null check, so the caller must supply
        // a valid "item" JSON string.
        videoItem = new Gson().fromJson(data, MediaResponse.MediaItem.class);
        prefs = new SessionPrefs(this);
        // The stored counter goes up by one each time this screen is created: a stored 4 becomes
        // 5.
        int numberOfTimes = prefs.getInt("count");
        numberOfTimes++;
        prefs.setInt("count", numberOfTimes);
        // Runs after videoItem and prefs are set, because the listeners and the menu read both.
        setupViews();

        prefs.getString("user_id");
        videoItem.getUserId();
        recordView();
        // Ad loading is wrapped so that an exception from it is logged and the rest of the screen
        // still works.
        try {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            binding.adView.loadAd(adRequest);
        } catch (Exception exe) {
            exe.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases both the bound player and any player the library still tracks, so no playback
        // continues after the screen is gone.
        binding.videoPlayer.release();
        JZVideoPlayer.releaseAllVideos();
        JZVideoPlayerStandard.releaseAllVideos();
        // The key is built the same way as the URL given to setUp in setupViews, so the saved
        // position for that same video is cleared and the next visit starts from the beginning.
        JZVideoPlayer.clearSavedProgress(VidmaniContestVideoViewActivity.this, UrlBuilder.build(ApiPaths.VIDEO_URL) + videoItem.getMedia());
    }

    @Override
    public void onBackPressed() {
        // When JZVideoPlayer.backPress() returns true, the back press is consumed and the activity stays
        // open.
        if (JZVideoPlayer.backPress()) {
            return;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback whenever the screen leaves the foreground; playback does not resume on
        // return.
        JZVideoPlayer.releaseAllVideos();
        // setupViews sets FULLSCREEN_ORIENTATION to landscape. onResume does not restore it, so only
        // a fresh onCreate sets it back.
        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        // Only request code 100 with a first result of granted returns quietly. A denial, an empty
        // result array from a cancelled request, or any other code shows the snackbar.
        if (requestCode == 100 &&
                (grantResults.length > 0) &&
                (grantResults[0] == PackageManager.PERMISSION_GRANTED))
            return;
        Snackbar.make(binding.getRoot(), "permission not enabled", Snackbar.LENGTH_LONG).show();
    }

    private void setupViews() {
        // getExtras() is non-null because the caller supplies "item". A missing "type" reads as 0,
        // which selects the non-1 menu layout unless the video is the user's own.
        postType = getIntent().getExtras().getInt("type");
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.profileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole parsed item to the profile screen under the same "item" key
                // this screen reads.
                startActivity(new Intent(VidmaniContestVideoViewActivity.this, VidmaniUserProfileActivity.class).putExtra("item", videoItem));
            }
        });
        // The stream URL is the VIDEO_URL base plus the media name. onDestroy rebuilds the same
        // string to clear the saved progress.
        binding.videoPlayer.setUp(UrlBuilder.build(ApiPaths.VIDEO_URL) + videoItem.getMedia()
                , JZVideoPlayer.SCREEN_WINDOW_NORMAL, videoItem.getTitle());
        Glide.with(this).setDefaultRequestOptions(createImageOptions()).load(UrlBuilder.build(ApiPaths.THUMB_URL) + videoItem.getThumb()).into(binding.videoPlayer.thumbImageView);

        // These are static library settings, so they affect every player until onPause resets
        // them.
        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;


        binding.videoTitle.setText(videoItem.getTitle());
        binding.personName.setText(videoItem.getName());
        // The counts are strings taken straight from the item. submitVote and recordView parse
        // them as integers when they add one.
        binding.watchCountText.setText(videoItem.getViews());
        binding.likeCountText.setText(videoItem.getUp());
        binding.dislikeCountText.setText(videoItem.getDown());


        // An empty image name falls back to "image.jpg" under IMAGE_URL. Both branches show
        // img_person while loading and on error.
        if(videoItem.getImage().length()==0) {
            Glide.with(this).load(UrlBuilder.build(ApiPaths.IMAGE_URL) + "image.jpg").
                    apply(new RequestOptions().circleCrop()
                            .placeholder(R.drawable.img_person).error
                                    (R.drawable.img_person))
                    .into(binding.personPhoto);
        } else {
            Glide.with(this).load(UrlBuilder.build(ApiPaths.IMAGE_URL) + videoItem.getImage()).
                    apply(new RequestOptions().circleCrop()
                            .placeholder(R.drawable.img_person).error
                                    (R.drawable.img_person))
                    .into(binding.personPhoto);
        }
        binding.moreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPostMenu(v, videoItem);
            }
        });
        binding.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePost(videoItem);
            }
        });

        // Simulates a tap on the start button so playback begins as soon as the screen opens.
        binding.videoPlayer.startButton.performClick();

        // A vote of 2 means the user has not voted on this video yet
        binding.voteDownImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (videoItem.getYourVote() == 2) {
                    if (videoItem.getYourVote() == 0) {
                        Toast.makeText(VidmaniContestVideoViewActivity.this, "You already voted for this video", Toast.LENGTH_LONG).show();
                    } else {
                        // The vote and icons change before the request is sent. A second tap
                        // therefore sees a vote other than 2 and is refused, even while the
                        // request is pending; a failed request puts them back.
                        videoItem.setYourVote(0);
                        binding.voteDownImage.setImageDrawable(ContextCompat.getDrawable(VidmaniContestVideoViewActivity.this, R.drawable.disliked));
                        binding.voteUpImage.setImageDrawable(ContextCompat.getDrawable(VidmaniContestVideoViewActivity.this, R.drawable.like));
                        submitVote(0, videoItem.getId());
                    }
                } else {
                    // Reached for any stored vote other than 2, so after either vote both buttons
                    // only show this message.
                    Toast.makeText(VidmaniContestVideoViewActivity.this, "You already voted for this video", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Mirrors the down-vote listener, with vote 1 and the liked icon in place of vote 0 and
        // the disliked icon.
        binding.voteUpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (videoItem.getYourVote() == 2) {
                    if (videoItem.getYourVote() == 1) {
                        Toast.makeText(VidmaniContestVideoViewActivity.this, "You already voted for this video", Toast.LENGTH_LONG).show();
                    } else {
                        videoItem.setYourVote(1);
                        binding.voteDownImage.setImageDrawable(ContextCompat.getDrawable(VidmaniContestVideoViewActivity.this, R.drawable.dislike));
                        binding.voteUpImage.setImageDrawable(ContextCompat.getDrawable(VidmaniContestVideoViewActivity.this, R.drawable.liked));
                        submitVote(1, videoItem.getId());
                    }
                } else {
                    Toast.makeText(VidmaniContestVideoViewActivity.this, "You already voted for this video", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Sets the starting icons from the stored vote: 0 highlights dislike, 1 highlights like,
        // and any other value, such as the not-voted 2, leaves both plain.
        if (videoItem.getYourVote() == 0) {
            binding.voteDownImage.setImageDrawable(ContextCompat.getDrawable(VidmaniContestVideoViewActivity.this, R.drawable.disliked));
            binding.voteUpImage.setImageDrawable(ContextCompat.getDrawable(VidmaniContestVideoViewActivity.this, R.drawable.like));
        } else if (videoItem.getYourVote() == 1) {
            binding.voteDownImage.setImageDrawable(ContextCompat.getDrawable(VidmaniContestVideoViewActivity.this, R.drawable.dislike));
            binding.voteUpImage.setImageDrawable(ContextCompat.getDrawable(VidmaniContestVideoViewActivity.this, R.drawable.liked));
        } else {
            binding.voteDownImage.setImageDrawable(ContextCompat.getDrawable(VidmaniContestVideoViewActivity.this, R.drawable.dislike));
            binding.voteUpImage.setImageDrawable(ContextCompat.getDrawable(VidmaniContestVideoViewActivity.this, R.drawable.like));
        }
    }

    /**
     * Sends the vote (type 1 for up, 0 for down) under request code 100031. The click handlers
     * have already changed the icons, so this method only has to settle the counts on success or
     * undo the change on failure.
     */
    private void submitVote(int type, String postId) {
        Map<String, String> params = new HashMap<>();
        params.put("post_id", postId);
        params.put("type", String.valueOf(type));
        new ApiClient().sendData(this, 100031, params, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                try {
                    Log.d("setVote", "onLoaded   " + result.toString());
                    videoItem.setYourVote(type);
                    if (type == 1) {
                        // Example: an up count of "12" is parsed, increased and stored back as
                        // "13". A count that is not a number throws, and the catch then skips the
                        // label update and the broadcast.
                        int likeCount = Integer.parseInt(videoItem.getUp());
                        likeCount++;
                        videoItem.setUp(String.valueOf(likeCount));
                    } else if (type == 0) {
                        int dislikeCount = Integer.parseInt(videoItem.getDown());
                        dislikeCount++;
                        videoItem.setDown(String.valueOf(dislikeCount));
                    }
                    binding.likeCountText.setText(videoItem.getUp());
                    binding.dislikeCountText.setText(videoItem.getDown());
                    // Carries the post id and vote type so that other screens can update their
                    // copy of this video.
                    sendBroadcast(new Intent().setAction("VOTE").putExtra("id", postId).putExtra("type", type));
                } catch (Exception exe) {
                    exe.printStackTrace();
                }
            }

            @Override
            public void onFailure(Object error) {
                Log.d("setVote", "onFailed   " + error.toString());
                // Not recorded: the vote and icons go back to not voted, so the user can try again.
                videoItem.setYourVote(2);
                binding.voteDownImage.setImageDrawable(ContextCompat.getDrawable(VidmaniContestVideoViewActivity.this, R.drawable.dislike));
                binding.voteUpImage.setImageDrawable(ContextCompat.getDrawable(VidmaniContestVideoViewActivity.this, R.drawable.like));
            }

            @Override
            public void onMessage(String message) {

            }
        });
    }

    private void showPostMenu(View v, MediaResponse.MediaItem videoItem) {
        try {
            PopupMenu popup = new PopupMenu(this, v);
            // post_menu must have at least three items, because items 0 to 2 are reached by
            // position. Any exception in this block is logged and the menu is not shown.
            popup.inflate(R.menu.post_menu);
            // Item 2 is always hidden. postType 1 or the user's own video shows item 1 and hides
            // item 0; otherwise it is the reverse.
            popup.getMenu().getItem(2).setVisible(false);
            if (postType == 1 || videoItem.getUserId().equals(prefs.getString("user_id"))) {
                popup.getMenu().getItem(0).setVisible(false);
                popup.getMenu().getItem(1).setVisible(true);
            } else {
                popup.getMenu().getItem(0).setVisible(true);
                popup.getMenu().getItem(1).setVisible(false);
            }
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    // Matching is by item id, not position, so an item is handled wherever it sits
                    // in the menu. Any other id returns false, leaving the click unhandled.
                    int itemId = menuItem.getItemId();
                    if (itemId == R.id.navigation_delete) {
                        deletePost(videoItem);
                        return true;
                    } else if (itemId == R.id.navigation_report) {
                        showReportDialog();
                        return true;
                    } else if (itemId == R.id.navigation_share) {
                        sharePost(videoItem);
                        return true;
                    }
                    return false;
                }
            });
            popup.show();
        } catch (Exception exe) {
            exe.printStackTrace();
        }
    }


    /**
     * Shows a progress dialog the user cannot cancel, then asks the server to delete the post
     * under request code 100019. The screen closes only when the server reports success.
     */
    private void deletePost(MediaResponse.MediaItem item) {
        try {
            progressDialog = createProgressDialog();
            progressDialog.setCancelable(false);
            progressDialog.show();
            HashMap<String, String> params = new HashMap<>();
            params.put("post_id", item.getId());
            new ApiClient().sendData(this, 100019, params, new ApiCallback() {
                @Override
                public void onSuccess(Object result) {
                    // The dialog is dismissed before the reply is parsed, so a parse error cannot
                    // leave it on screen.
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(result.toString());
                        if (jsonObject != null && jsonObject.length() > 0) {
                            // The server's "msg" is shown whatever the status. A reply without
                            // "msg" or "status" throws, and the exception is logged with nothing
                            // else changed.
                            Toast.makeText(VidmaniContestVideoViewActivity.this, jsonObject.getString("msg"), Toast.LENGTH_LONG).show();

                            if (jsonObject.getString("status").equals("1")) {
                                // Sends the deleted item to other screens before this one closes,
                                // since its video no longer exists.
                                sendBroadcast(new Intent().setAction("DELETE_POST").putExtra("item", item));
                                finish();
                            }
                        }
                    } catch (Exception exe) {
                        exe.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Object error) {
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(error.toString());
                        if (jsonObject != null && jsonObject.length() > 0) {
                            Toast.makeText(VidmaniContestVideoViewActivity.this, jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception exe) {
                        // The error text is no JSON (no answer came), so it is shown as it is.
                        Toast.makeText(VidmaniContestVideoViewActivity.this, "" + error, Toast.LENGTH_LONG).show();
                        exe.printStackTrace();
                    }

                }

                @Override
                public void onMessage(String message) {

                }
            });
        } catch (Exception exe) {
            // Covers an exception thrown before the request is under way, which would otherwise
            // leave the non-cancelable dialog open.
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
            exe.printStackTrace();
        }
    }

    private void sharePost(MediaResponse.MediaItem item) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // The subject reads "Share : <app name> - <title>". The body is the title, a blank
            // line, then a link ending in the media name.
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share : " + getString(R.string.app_name) + " - " + item.getTitle());
            shareIntent.putExtra(Intent.EXTRA_TEXT, item.getTitle() + "\n\nVideo : http://videos.example/two_ads/assets/video/" + item.getMedia());
            shareIntent.setType("text/plain");
            // Sent without a chooser. If no app can take the intent, the exception is caught and
            // logged and nothing appears.
            startActivity(shareIntent);
        } catch (Exception exe) {
            exe.printStackTrace();
        }
    }

    private void showReportDialog() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(VidmaniContestVideoViewActivity.this, R.style.MyAlertDialogStyle);
        alertBuilder.setTitle("Report");
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.vidmani_custom_dialog, null);
        alertBuilder.setView(dialogLayout);
        final EditText reasonField = dialogLayout.findViewById(R.id.edit1);
        // The empty listener only makes the SUBMIT button exist. Its real handler is set after
        // show, because getButton returns the button only once the dialog is shown.
        alertBuilder.setPositiveButton("SUBMIT", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int whichButton) {

            }
        });
        alertBuilder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Closes the dialog without sending anything.
                dialog.cancel();
            }
        });
        AlertDialog reportDialog = alertBuilder.create();
        // Must come before getButton below, which needs the dialog to be shown.
        reportDialog.show();
        // Replaces the default handler so the dialog stays open while the reason is empty
        reportDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A reason made only of spaces counts as empty. A valid reason is sent as typed,
                // without trimming.
                if (!reasonField.getText().toString().trim().equals("")) {
                    reportPost(reasonField.getText().toString());
                    reportDialog.dismiss();
                } else {
                    reasonField.setError("Please write reason");
                    reasonField.requestFocus();
                }
            }
        });
    }

    /**
     * Sends the report under request code 100013 with the post id and reason. This progress dialog
     * keeps the default cancelable setting, so the back key can close it while the request runs.
     */
    private void reportPost(String reason) {
        Dialog dialog = createProgressDialog();
        dialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("post_id", videoItem.getId());
        params.put("reason", reason);
        new ApiClient().sendData(this, 100013, params, new ApiCallback() {
            @Override
            public void onMessage(String message) {

            }

            @Override
            public void onSuccess(Object result) {
                try {
                    // Dismissed first, so the dialog closes even if the reply cannot be parsed.
                    dialog.dismiss();
                    JSONObject jsonObject = new JSONObject(result.toString());
                    if (jsonObject != null && jsonObject.length() > 0) {
                        Toast.makeText(VidmaniContestVideoViewActivity.this, jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
                        jsonObject.getString("status").equals("1");
                    }
                } catch (Exception exe) {
                    exe.printStackTrace();
                }
            }

            @Override
            public void onFailure(Object error) {
                try {
                    dialog.dismiss();
                    // The raw error value is shown as text.
                    Toast.makeText(VidmaniContestVideoViewActivity.this, "" + error, Toast.LENGTH_LONG).show();
                } catch (Exception exe) {
                    exe.printStackTrace();
                }
            }
        });
    }

    /**
     * Registers one view with the server under request code 100012. The on-screen count goes up
     * only when the server answers status "1"; a failure leaves it unchanged.
     */
    private void recordView() {
        HashMap<String, String> params = new HashMap<>();
        params.put("post_id", videoItem.getId());
        new ApiClient().sendData(this, 100012, params, new ApiCallback() {
            @Override
            public void onMessage(String message) {

            }

            @Override
            public void onSuccess(Object result) {
                try {
                    JSONObject jsonObject = new JSONObject(result.toString());
                    if (jsonObject != null && jsonObject.length() > 0) {
                        String status = jsonObject.getString("status");
                        if (status.equals("1")) {
                            // Example: a views value of "41" becomes "42", and the label shows the
                            // same number.
                            int viewCount = Integer.parseInt(videoItem.getViews());
                            viewCount++;
                            videoItem.setViews(String.valueOf(viewCount));
                            binding.watchCountText.setText(String.valueOf(viewCount));
                        }
                    }
                } catch (Exception exe) {
                    exe.printStackTrace();
                }
            }

            @Override
            public void onFailure(Object error) {

            }
        });
    }

    /**
     * Shows the person image while the thumbnail loads and in its place if the load fails.
     */
    public RequestOptions createImageOptions() {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.img_person);
        options.error(R.drawable.img_person);
        return options;
    }

    /**
     * Builds a titleless dialog with a transparent background, showing the progress layout at
     * fixed dimension-resource sizes. A touch outside never closes it; each caller decides whether
     * the back key can.
     */
    public Dialog createProgressDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.vidmani_dialog_progress, null));
        dialog.getWindow().setLayout((int) getResources().getDimension(R.dimen._240sdp)
                , (int) getResources().getDimension(R.dimen._220sdp));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
