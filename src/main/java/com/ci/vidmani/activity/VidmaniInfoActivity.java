/*
 * Shows a message screen whose content comes entirely from the starting Intent's extras. onCreate
 * dims the window, inflates the data-bound layout and then calls populateViews. populateViews
 * reads every extra into fields, sets the title, and shows the message view only when the message
 * has text.
 */
package com.ci.vidmani.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.InfoActivityBinding;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.qs.vidmani.R;

public class VidmaniInfoActivity extends AppCompatActivity {

    InfoActivityBinding binding;
    AppCompatActivity activity;

    /**
     * These empty defaults do not survive populateViews: getString returns null for any extra the
     * sender left out, so after setup a field can be null rather than "".
     */
    private String title = "", message = "", amountValue = "",
            okText = "", cancelText = "", serverTitle = "", serverAmount = "";
    /**
     * getBoolean yields false for a missing key, so both buttons and the claim flag default to off
     * unless the sender sets them.
     */
    private boolean isOkEnabled = false, isCancelEnabled = false, isClaim = false;

    private Dialog progressDialog;
    private int type = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // 0.7f darkens what lies behind this window to 70 percent; the value is written into the
        // window's own attributes object.
        params.dimAmount = 0.7f;
        activity = this;
        // The binding has to exist before populateViews runs, because every view update there goes
        // through it.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_vidmani_info);

        populateViews();
    }

    private void populateViews() {
        // The progress dialog is only built here, not shown.
        progressDialog = createProgressDialog();

        // getExtras() returns null when the Intent carries no extras, so starting this screen
        // without any extras throws here.
        title = getIntent().getExtras().getString("title");
        message = getIntent().getExtras().getString("message");
        amountValue = getIntent().getExtras().getString("amountValue");
        okText = getIntent().getExtras().getString("okText");
        cancelText = getIntent().getExtras().getString("cancelText");
        // The key is spelled "isOKEnabled" with a capital OK, and the sender must use exactly that
        // spelling.
        isOkEnabled = getIntent().getExtras().getBoolean("isOKEnabled");
        isCancelEnabled = getIntent().getExtras().getBoolean("isCancelEnabled");
        isClaim = getIntent().getExtras().getBoolean("isClaim");
        serverTitle = getIntent().getExtras().getString("serverTitle");
        serverAmount = getIntent().getExtras().getString("serverAmount");

        binding.textViewTitle.setText(title);

        // A null or zero-length message sets the view to GONE, so it takes no space and the layout
        // closes up around it.
        if (message != null && message.length() > 0) {
            binding.textViewMessage.setVisibility(View.VISIBLE);
            binding.textViewMessage.setText(message);
        } else
            binding.textViewMessage.setVisibility(View.GONE);
    }

    /**
     * Builds a titleless dialog with a transparent window from vidmani_dialog_progress, sized to
     * the _240sdp by _220sdp dimensions. A touch outside does not close it, but Back still can,
     * because cancelable keeps its default.
     */
    private Dialog createProgressDialog() {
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
}
