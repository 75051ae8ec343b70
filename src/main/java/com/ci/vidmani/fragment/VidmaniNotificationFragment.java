/*
 * Shows a list of notifications fetched once when the view is created, with a back button that
 * pops the fragment back stack and a banner ad. setupViews creates a non-cancelable progress
 * dialog from the host activity before calling loadNotifications. loadNotifications shows that
 * dialog, sends the request and dismisses it on success, on failure and when sendData throws. On
 * status "1" the notifications list is refilled, and showNotifications attaches a layout manager,
 * a divider and a new adapter to the list.
 */
package com.ci.vidmani.fragment;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiClient;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiCallback;
import android.support.v7.widget.DividerItemDecoration;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.NotificationAdapter;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.NotificationFragmentBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.NoteResponse;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci.vidmani.activity.VidmaniMainActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;
import com.qs.vidmani.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VidmaniNotificationFragment extends Fragment {

    NotificationFragmentBinding binding;
    private NotificationAdapter adapter;
    /**
     * Created in setupViews before loadNotifications runs, because loadNotifications shows it
     * straight away.
     */
    private Dialog progressDialog;
    private List<NoteResponse.Note> notifications = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vidmani_notification, container, false);
        setupViews();
        return binding.getRoot();
    }

    private void setupViews() {
        binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        // The cast requires the host activity to be VidmaniMainActivity and sits outside any try,
        // so a different host fails in onCreateView. Being non-cancelable, the dialog can't be
        // dismissed by the user while the request runs.
        progressDialog = ((VidmaniMainActivity) getActivity()).createProgressDialog();
        progressDialog.setCancelable(false);

        loadNotifications();

        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadNotifications() {
        try {
            progressDialog.show();
            HashMap<String, String> params = new HashMap<>();
            // The same empty params map is sent on every call, so each load asks for the full list
            // again.
            new ApiClient().sendData(getActivity(), 10006, params, new ApiCallback() {
                @Override
                public void onSuccess(Object result) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    try {
                        // Cleared before parsing, so a response that is not status "1" or fails to
                        // parse leaves the backing list empty.
                        notifications.clear();
                        Log.d("TestData", "Data : " + result.toString());
                        NoteResponse notificationResponse = new Gson().fromJson(result.toString(), NoteResponse.class);
                        if (notificationResponse.getStatus().equals("1")) {
                            notifications.addAll(notificationResponse.getItems());
                            showNotifications();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Object error) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // The error is only logged, and the list keeps whatever it showed before.
                    Log.d("TestData", "Data : " + error.toString());
                }

                @Override
                public void onMessage(String message) {
                }
            });
        } catch (Exception e) {
            // Dismisses here too, because a non-cancelable dialog left showing would block the
            // screen if sendData throws before any callback runs.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            e.printStackTrace();
        }
    }

    private void showNotifications() {
        try {
            // Runs after each successful load and builds the layout manager, divider and adapter
            // anew each time.
            binding.recyclerViewNotification.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerViewNotification.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            adapter = new NotificationAdapter(getActivity(), notifications);
            binding.recyclerViewNotification.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
