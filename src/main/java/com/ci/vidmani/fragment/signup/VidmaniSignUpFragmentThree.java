/*
 * Inflates the third signup page through data binding and exposes its binding in a static field so
 * other code can read or fill the page's views.
 */
package com.ci.vidmani.fragment.signup;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SignupThreeFragmentBinding;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.vidmani.R;

public class VidmaniSignUpFragmentThree extends Fragment {

     /**
      * Replaced on each onCreateView, so it always points to the most recently inflated third-page
      * views.
      */
     public static SignupThreeFragmentBinding signUpThreeBinding;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        signUpThreeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_vidmani_signup_three, container, false);
        return signUpThreeBinding.getRoot();
    }
}
