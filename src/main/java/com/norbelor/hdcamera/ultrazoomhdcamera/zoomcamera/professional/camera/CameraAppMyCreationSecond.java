/*
 * Builds the folder path from AppConstants.STORAGE_PATH plus a string resource, creates the folder
 * if it is absent, and appends each entry's absolute path to the paths list of a PhotoListAdapter
 * already attached to the grid.
 */
package com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.GridView;

import app.camera.callbacks.BackPressCallback;

import base.BaseActivity;

import java.io.File;

import app.camera.callbacks.PhotoListAdapter;

import app.constants.AppConstants;

/**
 * Grid of every entry in the creations folder under AppConstants.STORAGE_PATH, in listing order and
 * unfiltered.
 */
public class CameraAppMyCreationSecond extends BaseActivity {

    public GridView gridView;
    public PhotoListAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getDelegate().installViewFactory();
        setContentView(R.layout.cameraappmyworkashish);
            gridView = findViewById(R.id.grdiavsiong);
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(
                this,
                true,
                3));
                adapter = new PhotoListAdapter(this, this);
                gridView.setAdapter(adapter);
                try {
                    // If the folder is missing and mkdir fails, listFiles returns null and the
                    // loop throws; the catch logs it and the grid keeps whatever was added before.
                    File root = new File(AppConstants.STORAGE_PATH + getString(R.string.canadacamerafilenames));
                    if (!root.exists()) {
                        root.mkdir();
                    }
                    for (File file : new File(root.toURI()).listFiles()) {
                        PhotoListAdapter photoListAdapter = adapter;
                        photoListAdapter.paths.add(file.getAbsolutePath());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
    }

}
