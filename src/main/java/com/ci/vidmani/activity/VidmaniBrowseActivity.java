/*
 * Shows a web page inside the app. The address comes from the "url" extra and is loaded into a
 * WebView with JavaScript enabled, zoom hidden and a fixed user agent. A progress bar is visible
 * only during the middle of a load. The back key steps through the WebView's history before it
 * leaves the activity, and the back icon closes the activity at once.
 */
package com.ci.vidmani.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.BrowseActivityBinding;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qs.vidmani.R;

public class VidmaniBrowseActivity extends AppCompatActivity {
    AppCompatActivity context;
    BrowseActivityBinding browseBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        browseBinding =  DataBindingUtil.setContentView(context,R.layout.activity_vidmani_browse);
        // This call also configures the WebView and starts loading the page, so the load begins
        // during onCreate.
        setupClickListeners();
    }

    @Override
    public void onBackPressed() {
        // Goes back one page when history exists; only on the first page does back close the
        // activity.
        if(browseBinding.webView.canGoBack())
        {
            browseBinding.webView.goBack();
        }else {
            super.onBackPressed();
        }
    }

    private void setupClickListeners() {
        browseBinding.imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The WebView is configured here, after the back listener, and loading begins at the end
        // of configureWebView.
        configureWebView();
    }



    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView() {
        WebSettings webSettings = browseBinding.webView.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDomStorageEnabled(false);
        webSettings.setAllowFileAccess(true);

        browseBinding.webView.getSettings().setJavaScriptEnabled(true);
        browseBinding.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        browseBinding.webView.getSettings().setDisplayZoomControls(false);
        browseBinding.webView.getSettings().setSupportMultipleWindows(false);
        browseBinding.webView.getSettings().setBuiltInZoomControls(false);
        browseBinding.webView.getSettings().setDisplayZoomControls(false);
        browseBinding.webView.getSettings().setUseWideViewPort(true);
        browseBinding.webView.getSettings().setLoadWithOverviewMode(true);
        browseBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // This fixed mobile user agent replaces the WebView default for every request from this
        // view.
        browseBinding.webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 4.4; sdk Build/KRT16L) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/30.0.0.0 Mobile Safari/537.36");
        browseBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bounds are exclusive, so progress 3 hides the bar, 50 shows it, and 85 or
                // 100 hide it again.
                if (newProgress > 5 && newProgress < 85) {
                    browseBinding.progressBar.setVisibility(View.VISIBLE);
                } else {
                    browseBinding.progressBar.setVisibility(View.GONE);
                }
            }
        });
        browseBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // Every resource the page loads is logged under the "TestData" tag.
                Log.d("TestData", "onLoadResource : " + url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Delegating to the default returns false, so links load inside this WebView
                // instead of going to another app.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // The extras must be non-null, and the "url" extra supplies the page to load.
        browseBinding.webView.loadUrl(getIntent().getExtras().getString("url"));
    }

}
