/*
 * Opens a full-screen pager over the photos and videos saved in AppConstants.DIRECTORY, with a
 * collapsible adaptive banner when a network is available. onCreate sets up the banner and scales
 * the toolbar to the screen. It then scans the folder, keeps the .jpg and .mp4 paths, sorts them
 * with FileSortComparator and hands them to a MediaPagerAdapter. The list is built once in
 * onCreate, so files added later appear only when the activity is created again.
 */
package com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import ads.AdRequestBuilder;
import ads.BannerAdRequest;
import ads.BannerAdSize;
import ads.BannerAdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.camera.callbacks.DialogDismissTask;

import app.gallery.MediaPagerAdapter;

import app.constants.AppConstants;

import sorting.FileSortComparator;

public class CameraAppShareScreen extends AppCompatActivity {

    public static ProgressDialog progressDialog;
    public ViewPager viewPager;
    public BannerAdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.cameraappshares);
        getSupportActionBar().hide();

        // Back is routed through the dispatcher and just closes this screen.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });


        try {
            // Same banner setup as the policy screens, but it reads the width from frameBanner and
            // passes 7 to the listener; with no network the banner row collapses and adView stays
            // null.
            if(CameraAppGlobal.isNetworkAvailable(CameraAppShareScreen.this)) {
                progressDialog = ProgressDialog.show(CameraAppShareScreen.this, "", "Please wait...", true);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                adContainer = findViewById(R.id.frameBanner);
                adView = new BannerAdView(this);
                adView.setAdUnitId(getString(R.string.googleads_banner_collaps));
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density  = outMetrics.density;
                float adWidthPixels = adContainer.getWidth();
                if (adWidthPixels == 0) adWidthPixels = outMetrics.widthPixels;
                int adWidth = (int) (adWidthPixels / density);
                BannerAdSize adSize = BannerAdSize.getAdaptiveSize(this, adWidth);
                adView.setAdSize(adSize);
                Bundle extras = new Bundle();
                extras.putString("collapsible", "bottom");
                AdRequestBuilder request = new AdRequestBuilder(3).addExtras(extras);
                BannerAdRequest adParams = new BannerAdRequest(request);
                adView.loadAd(adParams);
                adContainer.addView(adView);
                adView.setAdListener(new DialogDismissTask(7));
            } else {
                ViewGroup.LayoutParams params = findViewById(R.id.relBannerView).getLayoutParams();
                params.height = 0;
            }
        } catch(Exception e) {
            throw new RuntimeException(e);
        }

        viewPager = findViewById(R.id.canadacameraview_pager);

        int height = getResources().getDisplayMetrics().heightPixels;
        int width = getResources().getDisplayMetrics().widthPixels;
        // Toolbar height scales from a 1920 px reference height, where it would be 150 px. On a
        // 2400 px tall screen it is (2400 * 150) / 1920 = 187 px, because integer division drops
        // the fraction. Its width is the full screen width.
        int toolbarheight = (height * 150) / 1920;
        View toolbar = findViewById(R.id.canadacameratoolbar);
        toolbar.setLayoutParams(new LinearLayout.LayoutParams(width, toolbarheight));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((width * 90) / 1080, (height * 90) / 1920);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        lp.setMargins((width * 20) / 1080, 0, 0, 0);

        List<String> files = new ArrayList<>();
        File[] allFiles;
        File directory = new File(AppConstants.DIRECTORY);
        // A newly created folder lists as an empty array, which leads to a pager with no pages
        // rather than a failure.
        if (!directory.exists()) directory.mkdir();
        allFiles = directory.listFiles();
        // listFiles() returns null when the directory could not be created or read
        if (allFiles != null) {
            for(File file : allFiles) {
                // Paths are lowercased before matching, so the extension test ignores case. The
                // list keeps the real path, which the pages and the zoom screen open.
                String fileName = file.getPath().toLowerCase();
                if(fileName.endsWith(".jpg") || fileName.endsWith(".mp4")) {
                    files.add(file.getPath());
                }
            }
        }

        // Sorting happens before the adapter gets the list, so page order follows
        // FileSortComparator. An empty list sorts without error.
        java.util.Collections.sort(files, new FileSortComparator(3, this));

        // Both fields are set before setAdapter, because setAdapter reads the page count from the
        // adapter right away.
        MediaPagerAdapter adapter = new MediaPagerAdapter();
        adapter.context = this;
        adapter.paths = files;
        viewPager.setAdapter(adapter);
    }

    @Override
    public final void onPause() {
        // Unlike the other screens, super.onPause runs before the banner is paused; ad errors are
        // still swallowed.
        super.onPause();
        try { if(adView != null) adView.pause(); } catch(Exception ignored) { }
    }
    @Override
    public final void onResume() {
        super.onResume();
        try { if(adView != null) adView.resume(); } catch(Exception ignored) { }
    }
    @Override
    public final void onDestroy() {
        try { if(adView != null) adView.destroy(); } catch(Exception ignored) { }
        super.onDestroy();
    }
}
