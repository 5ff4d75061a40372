/*
 * Lists the media files of one folder chosen by the caller through the intent extras "type",
 * "Name" and "path". For type Send_Recive with folder Voices, Wallpaper, Databases or Profile
 * Photos, loadFiles fills filePaths and sets isFlat, and onCreate then reads isFlat to choose
 * either the GridView with a GalleryAdapter or a three-column RecyclerView with a FileListAdapter.
 * Any other folder gets two custom tabs and a ViewPager whose MediaFragmentPagerAdapter receives
 * the folder name, path and type. With a network connection a banner ad is loaded behind a
 * progress dialog, and onResume, onPause and onDestroy pass the lifecycle on to that ad.
 */
package com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.camera.callbacks.BackPressCallback;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import base.BaseActivity;

import ads.BannerAdView;
import ads.AdRequestBuilder;
import ads.BannerAdRequest;
import ads.BannerAdSize;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.camera.callbacks.DialogDismissTask;
import app.camera.callbacks.PageChangeListener;
import app.camera.callbacks.PageTabClickListener;

import app.gallery.FileListAdapter;
import app.gallery.GalleryAdapter;
import app.gallery.MediaFragmentPagerAdapter;

import app.camera.MediaFileFilter;

import sorting.FileSortComparator;

import tabs.TabSelectedListener;

public class CameraAppMyCreation extends BaseActivity {

    public FileListAdapter recyclerAdapter;
    public GalleryAdapter gridAdapter;
    public GridView gridView;
    /**
     * Filled from the intent in onCreate; loadFiles and the branch choice both read them, so they
     * must be set before loadFiles runs.
     */
    public String folderName = "", folderPath = "", contentType = "";
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public RecyclerView recyclerView;
    public BannerAdView adView;
    
    public ImageView photoTabIcon, videoTabIcon;
    public static final ArrayList allItems = new ArrayList();

    /**
     * Absolute paths gathered by loadFiles and collectImages; this same list object is handed to
     * whichever adapter is built.
     */
    public final ArrayList filePaths = new ArrayList();
    public MediaFileFilter extensionFilter;

    /**
     * Written by loadFiles for each non-hidden entry it scans, so it reflects the last one; a
     * folder with no such entries leaves it unchanged (false on a new instance).
     */
    public boolean isFlat;
    /**
     * Static, so the dialog can be reached without a reference to this activity; each ad-enabled
     * onCreate replaces it.
     */
    public static ProgressDialog progressDialog;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is hidden on this screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.cameraappmywork);
        getDelegate().installViewFactory();

        try {
            if (CameraAppGlobal.isNetworkAvailable(CameraAppMyCreation.this)) {
                progressDialog = ProgressDialog.show(CameraAppMyCreation.this, "", "Please wait...", true);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);

                adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
                adView = new BannerAdView(CameraAppMyCreation.this);
                adView.setAdUnitId(CameraAppMyCreation.this.getString(R.string.googleads_banner));
                adView.setAdSize(BannerAdSize.DEFAULT_SIZE);

                AdRequestBuilder adRequestBuilder = new AdRequestBuilder(3);
                BannerAdRequest adRequest = new BannerAdRequest(adRequestBuilder);

                // Load the banner ad
                adView.loadAd(adRequest);

                adContainer.addView(adView);
                // Set the ad listener
                adView.setAdListener(new DialogDismissTask(2));
            } else {
                ViewGroup.LayoutParams params = findViewById(R.id.canadacamerarel_banner).getLayoutParams();
                // Set the height of the view to 0
                params.height = 0;
            }
        } catch (Exception e) {
            // Any failure during ad setup is rethrown unchecked, which ends onCreate instead of
            // carrying on without the ad.
            throw new RuntimeException(e);
        }


        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, true, 2));

        // This second, non-cancelable dialog stays up while views and adapters are set up; each
        // path through the folder checks further down dismisses it.
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.show();
        tabLayout = findViewById(R.id.canadacameratab_ayout_dummy);
        viewPager = findViewById(R.id.canadacameraview_pager);
        TextView txtTitle = findViewById(R.id.canadacameratoolbar_title);
        gridView = findViewById(R.id.canadacameragrid_grid_creation);
        recyclerView = findViewById(R.id.canadacamerarv_creation);
        photoTabIcon = findViewById(R.id.canadacameraimg_photo);
        videoTabIcon = findViewById(R.id.canadacameraimg_video);
        LinearLayout tabLayoutLinear = findViewById(R.id.canadacameralin_tab);
        photoTabIcon.setOnClickListener(new PageTabClickListener(this,0));
        videoTabIcon.setOnClickListener(new PageTabClickListener(this,1));
        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, and contentType and folderName are then
        // dereferenced with equals, so the caller must supply "type" and "Name".
        contentType = intent.getStringExtra("type");
        folderName = intent.getStringExtra("Name");
        folderPath = intent.getStringExtra("path");
        gridView.setVisibility(View.GONE);
        // Voices, Wallpaper, Databases and Profile Photos each run the same steps below; any other
        // folder name under Send_Recive falls through to the tab setup.
        if (contentType.equals("Send_Recive")) {
            if (folderName.equals("Voices")) {
                tabLayout.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);
                // loadFiles must run before isFlat is read. For Wallpaper or Profile Photos any
                // non-hidden entry sets isFlat true and the grid is used; Voices and Databases
                // entries go through the branch that sets it false, so the RecyclerView is used.
                // An empty Wallpaper folder never sets the flag, so it also shows the
                // RecyclerView.
                loadFiles();
                if (isFlat) {
                    recyclerView.setVisibility(View.GONE);
                    gridView.setVisibility(View.VISIBLE);
                    gridAdapter = new GalleryAdapter(CameraAppMyCreation.this, filePaths, folderName, contentType);
                    gridView.setAdapter(gridAdapter);
                } else {
                    gridView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    // This GridLayoutManager replaces the LinearLayoutManager set just before, so
                    // items show three per row.
                    recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                    recyclerAdapter = new FileListAdapter(CameraAppMyCreation.this, filePaths, folderName);
                    recyclerView.setAdapter(recyclerAdapter);
                }
            } else if (folderName.equals("Wallpaper")) {
                tabLayout.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);
                loadFiles();
                if (isFlat) {
                    recyclerView.setVisibility(View.GONE);
                    gridView.setVisibility(View.VISIBLE);
                    gridAdapter = new GalleryAdapter(CameraAppMyCreation.this, filePaths, folderName, contentType);
                    gridView.setAdapter(gridAdapter);
                } else {
                    gridView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                    recyclerAdapter = new FileListAdapter(CameraAppMyCreation.this, filePaths, folderName);
                    recyclerView.setAdapter(recyclerAdapter);
                }
            } else if (folderName.equals("Databases")) {
                tabLayout.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);
                loadFiles();
                if (isFlat) {
                    recyclerView.setVisibility(View.GONE);
                    gridView.setVisibility(View.VISIBLE);
                    gridAdapter = new GalleryAdapter(CameraAppMyCreation.this, filePaths, folderName, contentType);
                    gridView.setAdapter(gridAdapter);
                } else {
                    gridView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                    recyclerAdapter = new FileListAdapter(CameraAppMyCreation.this, filePaths, folderName);
                    recyclerView.setAdapter(recyclerAdapter);
                }
            } else if (folderName.equals("Profile Photos")) {
                tabLayout.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);
                loadFiles();
                if (isFlat) {
                    recyclerView.setVisibility(View.GONE);
                    gridView.setVisibility(View.VISIBLE);
                    gridAdapter = new GalleryAdapter(CameraAppMyCreation.this, filePaths, folderName, contentType);
                    gridView.setAdapter(gridAdapter);
                } else {
                    gridView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                    recyclerAdapter = new FileListAdapter(CameraAppMyCreation.this, filePaths, folderName);
                    recyclerView.setAdapter(recyclerAdapter);
                }
            } else {
                // Tab one is added while the tab count is 0, so addTab marks it selected; tab two
                // is added at a count of 1 and stays unselected.
                TabLayout.Tab tabOne = tabLayout.newTab();
                tabOne.setCustomView(R.layout.cameraappcreationextra);
                tabLayout.addTab(tabOne, tabLayout.getTabCount() == 0);
                tabLayout.getTabAt(0).select();
                TabLayout.Tab tabTwo = tabLayout.newTab();
                tabTwo.setCustomView(R.layout.cameraappcreations);
                tabLayout.addTab(tabTwo, tabLayout.getTabCount() == 0);
            }
        }else if(contentType.equals("Status_Type")){
            // Status_Type builds the same two-tab bar with other custom layouts; a contentType
            // matching neither check adds no tabs at all.
            TabLayout.Tab tabOne = tabLayout.newTab();
            tabOne.setCustomView(R.layout.cameraappmyworksecond);
            tabLayout.addTab(tabOne, tabLayout.getTabCount() == 0);
            tabLayout.getTabAt(0).select();
            TabLayout.Tab tabTwo = tabLayout.newTab();
            tabTwo.setCustomView(R.layout.cameraappcreationshare);
            tabLayout.addTab(tabTwo, tabLayout.getTabCount() == 0);
        }
        // 0 is TabLayout.GRAVITY_FILL, spreading the tabs across the bar's width.
        tabLayout.setTabGravity(0);

        if (folderName.equals("Voices")) {
            dialog.dismiss();
        } else if (folderName.equals("Wallpaper")) {
            dialog.dismiss();
        } else if (folderName.equals("Databases")) {
            dialog.dismiss();
        } else if (folderName.equals("Profile Photos")) {
            dialog.dismiss();
        } else {
            // Reached for every folder outside the four fixed names, under either contentType; the
            // pager gets one page per tab added above, which is 0 when no tabs were created.
            MediaFragmentPagerAdapter adapter = new MediaFragmentPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
            adapter.mediaTypeArg = folderName;
            adapter.pathArg = folderPath;
            adapter.sourceType = contentType;
            viewPager.setAdapter(adapter);
            dialog.dismiss();
            // The first listener moves the tab indicator as pages are swiped; tab taps are routed
            // through TabSelectedListener with mode 1.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            viewPager.addOnPageChangeListener(new PageChangeListener(CameraAppMyCreation.this));
            TabSelectedListener tabSelectedListener = new TabSelectedListener(this, 1);
            tabLayout.addOnTabSelectedListener(tabSelectedListener);
        }
    }

    /**
     * Loading all files paths
     */
    public final void loadFiles() {
        // Rebuilds filePaths from scratch. contentType must be Status_Type or Send_Recive, and
        // folderPath names the directory; a missing or unreadable one leaves filePaths empty.
        File file;
        filePaths.clear();
        if (contentType.equals("Status_Type")) {
            file = new File(folderPath);
        } else if (contentType.equals("Send_Recive")) {
            file = new File(folderPath);
        } else {
            file = null;
        }
        extensionFilter = new MediaFileFilter();
        File[] files = file.listFiles();
        if (files == null) {
            return;
        }
        // Sorting runs before filtering, so filePaths keeps the FileSortComparator order among the
        // entries kept.
        Arrays.sort(files, new FileSortComparator(2, this));
        for (int i = 0; i < files.length; i++) {
            // The dot-name skip applies at this top level only; collectImages does not check for
            // it inside subfolders.
            if (!files[i].getName().substring(0, 1).equals(".")) {
                // For Status_Type a name is kept only if, in lower case, it ends with one of the
                // filter's video extensions, so "CLIP.MP4" is tested as "clip.mp4"; the break
                // stops at the first match so each file is added once.
                if (contentType.equals("Status_Type")) {
                    String[] strArr = extensionFilter.videoExtensions;
                    int length = strArr.length;
                    int i2 = 0;
                    while (i2 < length) {
                        if (files[i].getName().toLowerCase().endsWith(strArr[i2])) {
                            filePaths.add(files[i].getAbsolutePath());
                            break;
                        } else {
                            i2++;
                        }
                    }
                } else if (folderName.equals("Images") || folderName.equals("Videos") || folderName.equals("Gifs") || folderName.equals("Profile Photos") || folderName.equals("Wallpaper")) {
                    // For these five names every non-hidden entry is added with no extension test,
                    // folders as well as files.
                    isFlat = true;
                    filePaths.add(files[i].getAbsolutePath());
                } else {
                    // A plain file passed here is not added, since collectImages only looks inside
                    // directories.
                    isFlat = false;
                    collectImages(files[i]);
                }
            }
        }
    }

    /**
     * Recursively collects files whose names end with one of the filter's extensions
     */
    public final void collectImages(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                // Needs extensionFilter set by loadFiles. Each child is tested against
                // audioExtensions in order; a match adds its path, and a child matching none is
                // recursed into, which returns at once when that child is a plain file.
                String[] strArr = extensionFilter.audioExtensions;
                int length = strArr.length;
                int i2 = 0;
                while (true) {
                    if (i2 >= length) {
                        collectImages(files[i]);
                        break;
                    } else if (files[i].getName().toLowerCase().endsWith(strArr[i2])) {
                        filePaths.add(files[i].getAbsolutePath());
                        break;
                    } else {
                        i2++;
                    }
                }
            }
        }
    }



    @Override
    public final void onResume() {
        super.onResume();
        try {
            // adView exists only when the network was available in onCreate; ad exceptions here
            // and in onPause and onDestroy are swallowed so the activity lifecycle still runs.
            if (adView != null) {
                adView.resume();
            }
        } catch (Exception doNotCare) {
        }
    }

    @Override
    public final void onPause() {
        try {
            if (adView != null) {
                adView.pause();
            }
        } catch (Exception doNotCare) {
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        try {
            if (adView != null) {
                // The ad is destroyed before super.onDestroy.
                adView.destroy();
            }
        } catch (Exception doNotCare) {
        }
        super.onDestroy();
    }
}
