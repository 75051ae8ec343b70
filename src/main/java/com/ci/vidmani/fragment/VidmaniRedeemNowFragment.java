/*
 * Lets the user request a payout by choosing one of three methods, typing an address and an
 * amount, and submitting. At startup initViews builds the icon tabs, applies the first tab's
 * texts, wires the submit button and calls loadPaymentMethods, which fills paymentMethods from
 * request code 100020. On submit the inputs are checked, then the apps in paymentMethods are
 * checked for installation. A missing app opens showInstallDialog; otherwise submitRedeem sends
 * request code 10005. The reply opens showInfoDialog, whose OK button calls refreshBalance.
 */
package com.ci.vidmani.fragment;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiCallback;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiClient;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.AppListResponse;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.InfoActivityBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.InstallTaskDialogBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.NoteResponse;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.RedeemNowFragmentBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SessionPrefs;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.ci.vidmani.activity.VidmaniMainActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;
import com.qs.vidmani.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class VidmaniRedeemNowFragment extends Fragment {

    RedeemNowFragmentBinding binding;
    /**
     * Reassigned to a new progress dialog at the start of each request. The callbacks read this
     * field, so they dismiss the dialog created most recently.
     */
    private Dialog loadingDialog;
    private SessionPrefs prefs;

    private List<NoteResponse.Note> rewardList = new ArrayList<>();
    /**
     * Holds the tab position plus one, so tabs 0, 1 and 2 give 1, 2 and 3. It is sent as "method"
     * and picks the empty-address message.
     */
    private int selectedMethod = 1;

    private CommonTabLayout tabLayout;
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * Filled from the 100020 reply. It stays empty until that reply arrives, or if the status is
     * not "1"; an empty list makes the install loop find nothing to check.
     */
    private List<AppListResponse.AppItem> paymentMethods = new ArrayList<>();

    /**
     * Holds the last listed app found missing; its name, detail and image fill the install dialog.
     */
    private AppListResponse.AppItem selectedPaymentMethod = null;
    /**
     * Once set, it is kept across submits.
     */
    private String selectedPackageName = "";
    /**
     * Starts true, so a submit with no listed methods goes straight to submitRedeem. Only the
     * submit handler changes it.
     */
    private boolean appInstalled = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vidmani_redeem_now, container, false);

        initViews();

        return binding.getRoot();
    }

    private void initViews() {

        prefs = new SessionPrefs(getActivity());
        tabLayout = binding.getRoot().findViewById(R.id.tabs_wallet_123);

        binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops the top entry of the activity's fragment back stack.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        // Each entry has an empty title and the same selected and unselected icon, so the tabs
        // differ only by icon. The order of the three adds fixes positions 0 to 2 as used in
        // onTabSelect.
        tabEntities.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "";
            }

            @Override
            public int getTabSelectedIcon() {
                return R.drawable.icon_paytm;
            }

            @Override
            public int getTabUnselectedIcon() {
                return R.drawable.icon_paytm;
            }
        });

        tabEntities.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "";
            }

            @Override
            public int getTabSelectedIcon() {
                return R.drawable.icon_paypal;
            }

            @Override
            public int getTabUnselectedIcon() {
                return R.drawable.icon_paypal;
            }
        });

        tabEntities.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "";
            }

            @Override
            public int getTabSelectedIcon() {
                return R.drawable.icon_bitcoin;
            }

            @Override
            public int getTabUnselectedIcon() {
                return R.drawable.icon_bitcoin;
            }
        });

        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Example: picking the third tab (position 2) gives selectedMethod 3, which the
                // submit handler and submitRedeem read.
                selectedMethod = position + 1;
                switch (position) {
                    case 0: // Paytm
                        binding.textViewLabel.setText("Send money to Paytm");
                        binding.editTextAddress.setHint("Enter Paytm number");
                        // Switching tabs changes the hint and keyboard type but does not clear
                        // text already typed in the address field.
                        binding.editTextAddress.setInputType(InputType.TYPE_CLASS_PHONE);
                        break;
                    case 1: // Paypal
                        binding.textViewLabel.setText("Send money to Paypal");
                        binding.editTextAddress.setHint("Enter Paypal address");
                        binding.editTextAddress.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                        break;
                    case 2: // Bitcoin
                        binding.textViewLabel.setText("Send money to Bitcoin");
                        binding.editTextAddress.setHint("Enter Wallet address");
                        binding.editTextAddress.setInputType(InputType.TYPE_CLASS_TEXT);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Repeats the position-0 branch of onTabSelect, so the screen matches the first tab before
        // any tab is picked.
        selectedMethod = 1;
        binding.textViewLabel.setText("Send money to Paytm");
        binding.editTextAddress.setHint("Enter Paytm number");
        binding.editTextAddress.setInputType(InputType.TYPE_CLASS_PHONE);

        // The cast requires the host activity to be VidmaniMainActivity; any other host throws
        // ClassCastException here. loadPaymentMethods replaces this dialog straight away.
        loadingDialog = ((VidmaniMainActivity) getActivity()).createProgressDialog();
        loadingDialog.setCancelable(false);

        binding.textViewSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.hideKeyboard(getActivity(), view);
                // Checks run in order: address, then amount, then numeric value. Only the first
                // that fails shows a toast. Because of trim(), an address of only spaces counts as
                // empty.
                if (TextUtils.isEmpty(binding.editTextAddress.getText().toString().trim())) {
                    switch (selectedMethod) {
                        case 1:
                            Toast.makeText(getActivity(), "Enter paytm number", Toast.LENGTH_LONG).show();
                            break;
                        case 2:
                            Toast.makeText(getActivity(), "Enter paypal address", Toast.LENGTH_LONG).show();
                            break;
                        case 3:
                            Toast.makeText(getActivity(), "Enter wallet address", Toast.LENGTH_LONG).show();
                            break;
                    }
                } else if (TextUtils.isEmpty(binding.editTextAmount.getText().toString().trim())) {
                    Toast.makeText(getActivity(), "Enter amount", Toast.LENGTH_LONG).show();
                } else {
                    float amount = 0;
                    try {
                        amount = Float.parseFloat(binding.editTextAmount.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // 1.0 is the lowest amount allowed, so 0.99 is rejected and 1 passes; text
                    // that is no number (such as ".") counts as 0.
                    if (amount >= 1.0f) {
                        // Once the loop below has set selectedPackageName, later submits check only
                        // that one package.
                        if (selectedPackageName.length() > 0) {
                            if (!AppUtils.isAppInstalled(getActivity(), selectedPackageName)) {
                                appInstalled = false;
                            } else {
                                selectedPaymentMethod = null;
                                appInstalled = true;
                            }
                        } else {
                            // Checks every listed package. Each missing one overwrites
                            // selectedPackageName and selectedPaymentMethod, so the last missing
                            // app in list order is kept. Example: of three apps, if the first and
                            // third are missing, the third is stored. When all are installed,
                            // appInstalled keeps its previous value.
                            for (int i = 0; i < paymentMethods.size(); i++) {
                                if (!AppUtils.isAppInstalled(getActivity(), paymentMethods.get(i).getPackageName())) {
                                    selectedPackageName = paymentMethods.get(i).getPackageName();
                                    selectedPaymentMethod = paymentMethods.get(i);
                                    appInstalled = false;
                                }
                            }
                        }
                        if (!appInstalled) {
                            // The redeem request is not sent on this submit; the dialog offers the
                            // store page instead.
                            showInstallDialog(selectedPaymentMethod);
                        } else {
                            // amount here is the parsed value, at least 1.0.
                            submitRedeem(amount);
                        }
                    } else {
                        Toast.makeText(getActivity(), "Amount must be greater or equal $1.", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // Payment methods load once per view creation, so a submit before the reply arrives sees
        // an empty list.
        loadPaymentMethods();

        try {
            // An exception while starting the ad load is logged and does not stop the rest of the
            // setup.
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            binding.adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadPaymentMethods() {

        try {
            loadingDialog = ((VidmaniMainActivity) getActivity()).createProgressDialog();
            loadingDialog.setCancelable(false);
            // The dialog is not cancelable, so it stays up until a callback or the catch below
            // dismisses it.
            loadingDialog.show();

            HashMap<String, String> params = new HashMap<String, String>();
            new ApiClient().sendData(getActivity(), 100020, params, new ApiCallback() {
                @Override
                public void onMessage(String message) {

                }

                @Override
                public void onSuccess(Object data) {
                    // The isShowing check lets the same dismiss code run whether or not the dialog
                    // is still visible.
                    if ((loadingDialog != null) && (loadingDialog.isShowing())) {
                        loadingDialog.dismiss();
                    }

                    try {
                        // The list is cleared before parsing. A parse error or a status other than
                        // "1" therefore leaves it empty.
                        paymentMethods.clear();
                        Log.d("TestData", "Data : " + data.toString());
                        AppListResponse res = new Gson().fromJson(data.toString(), AppListResponse.class);
                        if (res.getStatus().equals("1")) {
                            paymentMethods.addAll(res.getItems());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Object error) {
                    if ((loadingDialog != null) && (loadingDialog.isShowing())) {
                        loadingDialog.dismiss();
                    }
                    Log.d("TestData", "Data : " + error.toString());
                }
            });
        } catch (Exception e) {
            // Reached if sendData throws before returning; the dialog shown above is closed so it
            // does not block the screen.
            if ((loadingDialog != null) && (loadingDialog.isShowing())) {
                loadingDialog.dismiss();
            }
            e.printStackTrace();
        }
    }

    private void submitRedeem(float amount) {

        try {
            loadingDialog = ((VidmaniMainActivity) getActivity()).createProgressDialog();
            loadingDialog.setCancelable(false);
            loadingDialog.show();

            HashMap<String, String> params = new HashMap<>();
            // The amount is sent as Float.toString output: 1 becomes "1.0" and 2.5 stays "2.5".
            // method is "1" to "3" and detail is the trimmed address.
            params.put("amount", amount + "");
            params.put("method", selectedMethod + "");
            params.put("detail", binding.editTextAddress.getText().toString().trim());
            new ApiClient().sendData(getActivity(), 10005, params, new ApiCallback() {
                @Override
                public void onMessage(String message) {

                }

                @Override
                public void onSuccess(Object data) {
                    if ((loadingDialog != null) && (loadingDialog.isShowing())) {
                        loadingDialog.dismiss();
                    }

                    try {
                        rewardList.clear();
                        Log.d("TestData", "Data : " + data.toString());
                        JSONObject resObj = new JSONObject(data.toString());
                        // An empty object {} has length 0 and shows the Fail toast. A reply
                        // without a status or msg key throws inside the try and is only logged.
                        if ((resObj != null) && (resObj.length() > 0)) {
                            if (resObj.getString("status").equals("1")) {
                                // Both outcomes show the server's msg text; only the title differs
                                // between status "1" and anything else.
                                showInfoDialog("SUCCESS..!", resObj.getString("msg"));
                            } else {
                                showInfoDialog("ERROR..?", resObj.getString("msg"));
                            }
                        } else {
                            Toast.makeText(getActivity(), "Fail", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Object error) {
                    if ((loadingDialog != null) && (loadingDialog.isShowing())) {
                        loadingDialog.dismiss();
                    }
                    Log.d("TestData", "Data : " + error.toString());
                }
            });
        } catch (Exception e) {
            if ((loadingDialog != null) && (loadingDialog.isShowing())) {
                loadingDialog.dismiss();
            }
            e.printStackTrace();
        }
    }

    /**
     * Shows a full-screen dialog with a transparent background and a dim of 0.7. Touches outside
     * do not close it. OK closes it and then calls refreshBalance, after success and error alike.
     * Closing it another way, such as with the back key, skips refreshBalance.
     */
    public void showInfoDialog(String title, String text) {

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().dimAmount = 0.7f;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        InfoActivityBinding dialogBinding = DataBindingUtil.bind(LayoutInflater.from(getActivity()).inflate(R.layout.activity_vidmani_info, null));
        dialog.setContentView(dialogBinding.getRoot());

        dialogBinding.textViewTitle.setText(title);
        dialogBinding.textViewMessage.setText(text);

        dialogBinding.imageViewOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                refreshBalance();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Built the same way as showInfoDialog. The item's name, detail and image are set inside a
     * try, so if that fails the dialog still shows with the layout's own texts.
     */
    public void showInstallDialog(AppListResponse.AppItem item) {

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().dimAmount = 0.7f;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        InstallTaskDialogBinding dialogBinding = DataBindingUtil.bind(LayoutInflater.from(getActivity()).inflate(R.layout.vidmani_dialog_install_task, null));
        dialog.setContentView(dialogBinding.getRoot());

        try {
            dialogBinding.titleText.setText(item.getName());
            dialogBinding.messageText.setText(item.getDetail());
            // Glide shows icon_app_thumb while loading and when the image cannot be loaded.
            Glide.with(getActivity()).load(item.getImage()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.icon_app_thumb).error(R.drawable.icon_app_thumb)).into(dialogBinding.iconImage);
        } catch (Exception e) {
            e.printStackTrace();
        }

        dialogBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.cancel();
                // The view bound as cancelButton opens the store page for selectedPackageName;
                // okButton only closes the dialog.
                AppUtils.openPlayStore(getActivity(), selectedPackageName);
            }
        });
        dialogBinding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.cancel();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Refresh Balance from Server
     */
    private void refreshBalance() {
        try {
            // Sends an empty parameter map with request code 100030. A failure, a parse error or a
            // status other than "1" leaves the stored balance unchanged.
            new ApiClient().sendData(getActivity(), 100030, new HashMap<String, String>(), new ApiCallback() {
                @Override
                public void onMessage(String message) {

                }

                @Override
                public void onSuccess(Object result) {
                    try {
                        JSONObject resObj = new JSONObject(result.toString());
                        if ((resObj != null) && (resObj.length() > 0)) {
                            if (resObj.getString("status").equals("1")) {
                                // The raw "data" string is stored before the broadcast, so
                                // anything that reacts to UPDATE_BALANCE by reading user_balance
                                // gets the new value.
                                prefs.setString("user_balance", resObj.getString("data"));
                                getActivity().sendBroadcast(new Intent().setAction("UPDATE_BALANCE"));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Object error) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
