/*
 * Lists the users of one level, where the level comes from the "level" argument string. It sends
 * the level with request code 100017 and fills the users list from the contacts in the reply.
 * While the request runs, a non-cancelable progress dialog from VidmaniMainActivity is shown, so
 * the host activity must be that class. Each successful reply with status "1" runs showUsers,
 * which builds a new adapter over the list.
 */
package com.ci.vidmani.fragment;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiClient;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiCallback;
import android.support.v7.widget.DividerItemDecoration;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.UserAdapter;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.FragmentVidmaniLevelUserBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ContactsResponse;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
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

public class VidmaniLevelUserFragment extends Fragment {
    FragmentVidmaniLevelUserBinding binding;
    private UserAdapter userAdapter;
    private List<ContactsResponse.ContactItem> users = new ArrayList<>();
    /**
     * The dialog cannot be cancelled by the user. It is dismissed on success, on failure, and when
     * starting the request throws.
     */
    private Dialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vidmani_level_user, container, false);
        setup();
        return binding.getRoot();
    }

    private void setup() {
        // The argument is used as text, so a "level" of "2" gives the title "Level 2".
        binding.levelTitle.setText("Level " + getArguments().getString("level"));
        progressDialog = ((VidmaniMainActivity) getActivity()).createProgressDialog();
        progressDialog.setCancelable(false);
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        // Right after the request starts, showUsers gives the list an adapter over the current
        // contents. The success callback calls it again once users have been filled in.
        loadUsers();
        showUsers();
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadUsers() {
        try {
            progressDialog.show();
            HashMap<String, String> data = new HashMap<>();
            data.put("level", getArguments().getString("level"));
            new ApiClient().sendData(getActivity(), 100017, data, new ApiCallback() {
                @Override
                public void onSuccess(Object result) {
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    try {
                        // The list is emptied before the reply is parsed. Only a reply with status
                        // "1" refills it and rebuilds the adapter.
                        users.clear();
                        if (result != null && result.toString().length() > 0) {
                            ContactsResponse response = new Gson().fromJson(result.toString(), ContactsResponse.class);
                            if (response.getStatus().equals("1")) {
                                users.addAll(response.getContacts());
                                showUsers();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Object error) {
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                }

                @Override
                public void onMessage(String message) {

                }
            });
        } catch (Exception e) {
            // If sendData throws, no callback will dismiss the dialog, so it is closed here.
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
            e.printStackTrace();
        }
    }

    private void showUsers() {
        try {
            // A new adapter is created on every call rather than notifying the old one. Each
            // adapter is given the same users list.
            userAdapter = new UserAdapter(getActivity(), users);
            binding.recyclerView.setAdapter(userAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
