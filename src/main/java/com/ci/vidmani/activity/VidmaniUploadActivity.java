/*
 * Lets the user title a chosen video, pick a category for it and upload it through
 * ApiClient.sendFileData while a dialog shows progress. onCreate reads the file path from the
 * "path" extra, shows a preview, loads a banner ad and calls loadCategories. loadCategories builds
 * the category grid and the adapter that uploadVideo reads the selected category from. The upload
 * button checks the title and a size limit before calling uploadVideo, and a reply with status "1"
 * closes the screen.
 */
package com.ci.vidmani.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiClient;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiCallback;
import com.bumptech.glide.Glide;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SelectCategoryAdapter;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ActivityVidmaniUploadBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.CategoryListResponse;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;
import com.qs.vidmani.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VidmaniUploadActivity extends AppCompatActivity {
    ActivityVidmaniUploadBinding binding;
    /**
     * Local file path from the starting intent. It is used for the preview, the size check, the
     * player screen and the uploaded file.
     */
    private String videoPath;
    /**
     * Horizontal progress dialog built fresh for each upload and updated from onMessage.
     */
    private ProgressDialog uploadDialog;
    /**
     * Progress dialog shown while the category list loads.
     */
    private Dialog progressDialog;


    private SelectCategoryAdapter adapter;
    /**
     * Filled by loadCategories and handed to the adapter. The first item is marked selected when
     * the list arrives.
     */
    private List<CategoryListResponse.CategoryItem> categories = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vidmani_upload);

        // The starting intent must carry extras with a "path" string.
        videoPath = getIntent().getExtras().getString("path");

        // Glide draws a frame of the local video as the preview.
        Glide.with(this).load(videoPath)
                .into(binding.ivVideoImage);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.edtTitle.getText().toString().trim().isEmpty()) {

                    binding.edtTitle.setError("Please enter title for video.");
                    binding.edtTitle.requestFocus();

                } else {
                    // check size of file
                    long fileSize = new File(videoPath).length();
                    // Integer division floors twice. For example, 10,485,759 bytes gives 10239 KB
                    // and then 9 MB, so it passes, while 10,485,760 bytes gives exactly 10 and is
                    // rejected. A path to a missing file has length 0 and passes.
                    long mb = (fileSize / 1024) / 1024;

                    if (mb < 10) {
                        uploadVideo();
                    } else {
                        Toast.makeText(VidmaniUploadActivity.this, "Maximum File size limit is 10 MB.", Toast.LENGTH_LONG).show();
                    }

                }
            }
        });

        binding.ivVideoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the player only when a path exists, and passes the same path under "path".
                if (videoPath != null && videoPath.length() > 0) {
                    startActivity(new Intent(VidmaniUploadActivity.this, VidmaniVideoPlayerActivity.class)
                            .putExtra("path", videoPath));
                }
            }
        });


        //load Ad
        try {
            // Any exception from loading the ad is only printed, and the rest of onCreate still
            // runs.
            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

        loadCategories();
    }


    private void uploadVideo() {
        // loadCategories creates the adapter, with the first category selected, only when the list
        // loads; the user may also deselect it. Without a category nothing is sent.
        if (adapter == null || adapter.getSelectedItem() == null) {
            Toast.makeText(VidmaniUploadActivity.this, "Please select category.", Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, String> postParam = new HashMap<String, String>();
        // The title is sent untrimmed, although the check before upload uses its trimmed form.
        postParam.put("title", binding.edtTitle.getText().toString());
        postParam.put("cat_id", adapter.getSelectedItem().getId());

        File file = new File(videoPath);

        // Because it is not cancelable, the dialog covers the screen until onSuccess or onFailure
        // dismisses it.
        uploadDialog = new ProgressDialog(VidmaniUploadActivity.this);
        uploadDialog.setMessage("Uploading...");
        // Progress is shown on a 0–100 scale, so onMessage values should be whole numbers in that
        // range.
        uploadDialog.setMax(100);
        uploadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        uploadDialog.setProgress(0);
        uploadDialog.setCancelable(false);
        uploadDialog.show();


        ApiClient apiClient = new ApiClient();


        apiClient.sendFileData(this, 100010, postParam, file, new ApiCallback() {
            @Override
            public void onSuccess(Object object) {
                uploadDialog.dismiss();
                try {
                    JSONObject jResponse = new JSONObject(object.toString());
                    String message = jResponse.getString("msg");
                    Toast.makeText(VidmaniUploadActivity.this, message, Toast.LENGTH_SHORT).show();

                    // The server's msg is shown either way. Only status "1" closes the screen, so
                    // other replies leave the form open for another try.
                    if (jResponse.getString("status").equals("1")) {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Object object) {
                uploadDialog.dismiss();
                Toast.makeText(VidmaniUploadActivity.this, object.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onMessage(String progress) {
                Log.d("TestData", "Progress : " + progress);
                uploadDialog.setProgress(Integer.parseInt(progress));
            }
        });

    }

    public Dialog createProgressDialog() {
        final Dialog mDialog = new Dialog(VidmaniUploadActivity.this);

        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View mView = LayoutInflater.from(VidmaniUploadActivity.this).inflate(R.layout.vidmani_dialog_progress, null);
        mDialog.setContentView(mView);
        mDialog.getWindow().setLayout((int) getResources().getDimension(R.dimen._240sdp), (int) getResources().getDimension(R.dimen._220sdp));
        mDialog.setCanceledOnTouchOutside(false);
        return mDialog;
    }


    /**
     * Posts an empty parameter map through ApiClient.sendData and parses the reply with Gson into
     * CategoryListResponse. Only status "1" creates the adapter. With any other status, an empty
     * reply, a parse error or onFailure, the adapter stays null and uploadVideo refuses to send.
     */
    private void loadCategories() {
        try {
            progressDialog = createProgressDialog();
            progressDialog.setCancelable(false);
            progressDialog.show();


            HashMap<String, String> postParam = new HashMap<String, String>();

            ApiClient apiClient = new ApiClient();
            apiClient.sendData(this, 100034, postParam, new ApiCallback() {
                @Override
                public void onSuccess(Object object) {
                    // Both callbacks check isShowing, so a dialog that is already closed is not
                    // dismissed again.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    try {
                        // Clearing first means a reload replaces the list instead of adding to it.
                        categories.clear();

                        String response = object.toString();
                        if (response != null && response.length() > 0) {
                            CategoryListResponse categoryResponse = new Gson().fromJson(response, CategoryListResponse.class);
                            if (categoryResponse.getStatus().equals("1")) {
                                categories.addAll(categoryResponse.getItems());

                                // Preselecting the first category lets an upload go ahead without
                                // a tap in the grid. An empty list gets no selection.
                                if (categories.size() > 0) {
                                    CategoryListResponse.CategoryItem item = categories.get(0);
                                    item.setSelected(true);
                                }

                                // Three columns, scrolling vertically.
                                binding.recyclerViewCategory.setLayoutManager(new GridLayoutManager(VidmaniUploadActivity.this, 3, GridLayoutManager.VERTICAL, false));
                                adapter = new SelectCategoryAdapter(VidmaniUploadActivity.this, categories);
                                binding.recyclerViewCategory.setAdapter(adapter);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Object object) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onMessage(String message) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
