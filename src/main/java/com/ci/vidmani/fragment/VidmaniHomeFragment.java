/*
 * Builds the home screen: it requests the category list from the server, then builds a tabbed
 * ViewPager with two fixed video tabs and one tab per category. setupViewPager runs after success,
 * after failure and after a thrown setup error, so the fixed tabs appear even when categories
 * cannot be loaded. The add-video button goes through an interstitial ad helper, then a storage
 * permission request, and then opens the system video picker.
 */
package com.ci.vidmani.fragment;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.InterstitialAdHelper;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.AdCloseListener;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.PermissionListener;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.PermissionRequest;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiCallback;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.FragmentVidmaniHomeBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.CategoryListResponse;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiClient;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci.vidmani.activity.VidmaniMainActivity;
import com.google.gson.Gson;
import com.qs.vidmani.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VidmaniHomeFragment extends Fragment {

    public FragmentVidmaniHomeBinding binding;
    /**
     * Cleared and refilled on each successful response and read by setupViewPager, so it has to be
     * filled before the pager is built.
     */
    private List<CategoryListResponse.CategoryItem> videoCategories = new ArrayList<>();
    private Dialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vidmani_home, container, false);
        setupViews();
        return binding.getRoot();
    }

    private void setupViews() {

        loadVideoCategories();

        binding.buttonAddVideo.setOnClickListener(v -> {
            // A fresh progress dialog from the host is handed to the ad helper. The cast requires
            // VidmaniMainActivity.
            InterstitialAdHelper.show(getActivity(), ((VidmaniMainActivity) getActivity()).createProgressDialog(), new AdCloseListener() {
                @Override
                public void open() {
                            // The permission request starts only from the listener's open()
                            // callback. A grant opens the picker, and a denial is only logged.
                            new PermissionRequest.Builder(getActivity()).setPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}).setRationale("Rationale message").setDebug(true).setListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted() {
                                    Log.i(VidmaniHomeFragment.class.getSimpleName(), "Permission was granted.");
                                    openVideoPicker();
                                }

                                @Override
                                public void onPermissionDenied(String perm) {
                                    Log.i(VidmaniHomeFragment.class.getSimpleName(), "Permission was not granted.");
                                }
                            }).build().request();
                }
            });
        });

    }

    /**
     * Builds a new adapter each call. Tabs are Recent at index 0, Tranding at index 1, then the
     * categories in server order; for example, 3 categories give 5 tabs. A category's name serves
     * both as its fragment argument and as its tab title.
     */
    private void setupViewPager() {
        try {
            VideoPagerAdapter adapter = new VideoPagerAdapter(getChildFragmentManager());
            adapter.addFragment(VidmaniHomeVideoFragment.newInstance(0,"Recent"), "Recent");
            adapter.addFragment(VidmaniHomeVideoFragment.newInstance(1,"Tranding"), "Tranding");
            if(videoCategories!=null && videoCategories.size()>0) {
                for (int i = 0; i < videoCategories.size(); i++) {
                    adapter.addFragment(VideoByCategoryFragment.newInstance(videoCategories.get(i).getId(), videoCategories.get(i).getCategoryName()), videoCategories.get(i).getCategoryName());
                }
            }
            binding.viewPager.setAdapter(adapter);
            // Set after the adapter so the tab strip can read the titles from it.
            binding.tabLayout.setViewPager(binding.viewPager);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void openVideoPicker() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        // Launched from the activity, so the result for code 1001 goes to the activity's
        // onActivityResult, not this fragment's.
        getActivity().startActivityForResult(pickIntent, 1001);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void loadVideoCategories(){
        try {
            // The dialog cannot be cancelled, so the screen stays covered until the request ends.
            loadingDialog = ((VidmaniMainActivity)getActivity()).createProgressDialog();
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            HashMap<String, String> params = new HashMap<>();
            ApiClient apiClient = new ApiClient();
            apiClient.sendData(getActivity(), 100034, params, new ApiCallback() {
                @Override
                public void onSuccess(Object data) {
                    if(loadingDialog!=null&&loadingDialog.isShowing()){
                        loadingDialog.dismiss();
                    }
                    try {
                        // The list is cleared before parsing, so a bad body or a status other than
                        // "1" leaves it empty and only the fixed tabs show.
                        videoCategories.clear();
                        String result = data.toString();
                        if(result!=null&&result.length()>0){
                            Gson gson = new Gson();
                            CategoryListResponse itemsListResponse = gson.fromJson(result, CategoryListResponse.class);
                            if(itemsListResponse.getStatus().equals("1")){
                                videoCategories.addAll(itemsListResponse.getItems());
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // Runs outside the try, so the pager is built even when parsing fails.
                    setupViewPager();
                }

                @Override
                public void onMessage(String message) {

                }

                @Override
                public void onFailure(Object error) {
                    if(loadingDialog!=null&&loadingDialog.isShowing()){
                        loadingDialog.dismiss();
                    }
                    setupViewPager();
                }
            });
        }catch (Exception e){
            // If setup throws before the request is sent, this runs the same cleanup and still
            // builds the fixed tabs.
            if(loadingDialog!=null&&loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }
            setupViewPager();
            e.printStackTrace();
        }
    }

    /**
     * fragments and titles are parallel lists that addFragment keeps the same length, so one
     * position indexes both. The page count is the number of fragments added.
     */
    public class VideoPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public VideoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
