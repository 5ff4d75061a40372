/*
 * Shows one captured photo or video, named by the intent extras "path" and "type", with share and
 * delete actions and, when the device is online, a collapsible adaptive banner ad. onCreate reads
 * the extras, shows either the image layout or the video layout, starts playback and makes the
 * first updateProgress call. updateProgress keeps rescheduling progressRunnable on the shared
 * handler until onDestroy removes it. Taps go to ClickCallback instances built with this activity
 * and indexes 0 to 4. deleteFile removes the file through the content resolver and MediaStore,
 * starts a rescan and reloads the static lists of both gallery fragments. onPause puts a frame
 * captured from the video behind the paused player.
 */
package com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.FileProvider;
import app.camera.callbacks.BackPressCallback;

import androidx.appcompat.app.AppCompatActivity;

import ads.BannerAdRequest;
import ads.BannerAdSize;
import ads.BannerAdView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.view.ViewUtils;

import callbacks.ClickCallback;
import app.camera.callbacks.DialogDismissTask;
import app.camera.callbacks.MultiTaskRunnable;
import callbacks.ScanCallback;
import app.camera.callbacks.VideoCompletionListener;

import app.gallery.GalleryAdapter;

import app.media.LegacyMediaFragment;
import app.media.MediaFragment;

import helpers.ContextHelper;

import tasks.TaskManager;

import app.constants.AppConstants;

public class CameraAppShareScreenZoom extends AppCompatActivity {

    public BannerAdView adBanner;

    public ImageView photoView, playImage, deleteImage, shareImage;
    public TextView startText, endText, deleteText;
    public LinearLayout bottomLayout;
    /**
     * Created while the activity is constructed, so it posts to that thread's looper.
     * updateProgress and onDestroy must use this same handler for the removal to match.
     */
    public final Handler handler = new Handler();
    public SeekBar seekBar;
    public String path, type;
    public File file;
    public VideoView videoView;
    public Bitmap frameBitmap;
    public FrameLayout bannerFrame;
    public RelativeLayout imageLayout, videoLayout;
    /**
     * Static, so it holds the dialog shown by the most recently created instance. It stays null if
     * no instance has yet been created while the device was online.
     */
    public static ProgressDialog progressDialog;
    /**
     * updateProgress posts this one instance and onDestroy removes it. removeCallbacks matches by
     * identity, so a new runnable on each post could not be cancelled.
     */
    public final MultiTaskRunnable progressRunnable = new MultiTaskRunnable(3, this);

    /**
     * Does nothing when no file exists at path. The outer catch swallows every failure, so an
     * exception stops the remaining steps and the toast is not shown.
     */
    public final void deleteFile() {
        try {
            File file = new File(path);
            if (file.exists()) {
                // The URI comes from FileProvider with the authority packageName + ".provider". If
                // the file lies outside the provider's configured paths, getUriForFile throws and
                // the outer catch skips everything after it.
                Uri uri = FileProvider.getUriForFile(
                        CameraAppShareScreenZoom.this, getPackageName() + ".provider", file);
                getContentResolver().delete(uri, null, null);

                try {
                    // Marks TaskManager as changed and drops the first entry of its task list. An
                    // empty list throws IndexOutOfBoundsException, which the inner catch absorbs,
                    // so deletion continues.
                    TaskManager taskManager = TaskManager.getInstance();
                    taskManager.changed = true;
                    ((ArrayList) taskManager.tasks).remove(0);
                } catch (Exception ignored) {

                }

                try {
                    // Also deletes the MediaStore row matched by path. Errors are swallowed here
                    // so the rescan and the gallery refresh below still run.
                    deleteFromMediaStore(path);
                } catch (Exception ignored) {
                }

                // A mode of 0 selects ScanCallback variant 0 and any other value selects variant
                // 1. Both branches then start ContextHelper with this activity.
                int i = ViewUtils.mode;
                Context context = this;
                if (i == 0) {
                    ContextHelper.listener = new ScanCallback(this, 0);
                    ContextHelper.start(context);
                } else {
                    ContextHelper.listener = new ScanCallback(this, 1);
                    ContextHelper.start(context);
                }


                Toast.makeText(this, "Delete Successfully", Toast.LENGTH_SHORT).show();
                // Reloads both fragments' static media lists and turns off gallery selection mode.
                // Both static gridAdapter fields must already be set. A null one throws into the
                // outer catch after the toast has shown.
                LegacyMediaFragment.loadMediaFiles();
                GalleryAdapter.selectionMode = 0;
                LegacyMediaFragment.gridAdapter.notifyDataSetChanged();
                MediaFragment.loadMediaFiles();
                MediaFragment.gridAdapter.notifyDataSetChanged();
            }

        } catch (Exception ignored) {
        }

    }

    @SuppressLint("ObsoleteSdkInt")
    public final void deleteFromMediaStore(String strFilePath) {
        if (strFilePath == null) {
            return;
        }

        File oFile = new File(strFilePath);
        Uri uriExternal = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

        if (strFilePath.endsWith("jpg") || strFilePath.endsWith("png")) {
            uriExternal = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }

        ContentResolver resolver = getContentResolver();
        String strCanonicalPath;
        try {
            // getCanonicalPath resolves symlinks and "..". If it fails, the absolute path is used
            // as is.
            strCanonicalPath = oFile.getCanonicalPath();
        } catch (IOException oException) {
            strCanonicalPath = oFile.getAbsolutePath();
        }

        int deleted = resolver.delete(uriExternal, MediaStore.MediaColumns.DATA + "=?",
                new String[]{strCanonicalPath});

        // Retries with the absolute path only when the canonical match removed no rows and the two
        // strings differ, for example when the stored path goes through a symlink that
        // getCanonicalPath resolved.
        if (deleted == 0) {
            String strAbsPath = oFile.getAbsolutePath();
            if (!strAbsPath.equals(strCanonicalPath)) {
                resolver.delete(uriExternal, MediaStore.MediaColumns.DATA + "=?",
                        new String[]{strAbsPath});
            }
        }
    }

    /**
     * Each call reposts progressRunnable on handler 10 ms later, until onDestroy removes it. The
     * seek bar max is reset to the current duration on every tick.
     */
    public final void updateProgress() {

        // VideoView reports -1 before the video is prepared. TimeUnit truncates -1 ms to 0 minutes
        // and 0 seconds, so the early ticks show "00:00".
        seekBar.setMax(videoView.getDuration());
        // Shows minutes, then the seconds left within the minute. For 125000 ms, toMinutes gives 2
        // and toSeconds gives 125 − 120 = 5, so the text is "02:05". Values of 100 minutes or more
        // print wider than two digits.
        startText.setText(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) videoView.getCurrentPosition()), TimeUnit.MILLISECONDS.toSeconds((long) videoView.getCurrentPosition()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) videoView.getCurrentPosition())))); // set current progress to textview
        endText.setText(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) videoView.getDuration()), TimeUnit.MILLISECONDS.toSeconds((long) videoView.getDuration()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) videoView.getDuration())))); // set total duration to textview

        seekBar.setProgress(videoView.getCurrentPosition());// set progress to SeekBar
        handler.postDelayed(progressRunnable, 10);
    }

    /**
     * Any path containing "jpg" or "png" is shared directly as an image. Everything else goes
     * through a chooser as video, with store text added.
     */
    public final void shareFile() {
        // Uses contains rather than endsWith, so any path with "jpg" or "png" anywhere in it,
        // including in a directory name, counts as an image here. deleteFromMediaStore decides by
        // suffix instead.
        if (path.contains("jpg") || path.contains("png")) {
            Uri uri = Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            // Only the image branch starts the share target as a new task. The video branch wraps
            // its intent in a chooser.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("image/*");
            startActivity(intent);
        } else {
            Intent Shareintent = new Intent(Intent.ACTION_SEND);
            Shareintent.setType("video/*");
            Shareintent.putExtra(Intent.EXTRA_TEXT, "-" + getResources().getString(R.string.app_name) + "\n\nNow Android App on Google Play Store" + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
            Uri shareUri = Uri.fromFile(file);
            Shareintent.putExtra(Intent.EXTRA_STREAM, shareUri);
            startActivity(Intent.createChooser(Shareintent, "Share Video"));
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @SuppressWarnings("deprecation")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.cameraappsharedelete);

        getSupportActionBar().hide();
        try {
            if (CameraAppGlobal.isNetworkAvailable(this)) {
                // The progress dialog cannot be cancelled by back or outside touch. It is only
                // shown when the device is online, alongside the banner setup.
                progressDialog = ProgressDialog.show(this, "", "Please wait...", true);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);

                bannerFrame = findViewById(R.id.frameBanner);
                adBanner = new BannerAdView(this);
                adBanner.setAdUnitId(getString(R.string.googleads_banner_collaps));
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;
                // In onCreate no layout pass has run yet, so the width is normally 0 and the
                // screen width is used. Example: 1080 px at density 2.75 gives an ad width of 392
                // dp.
                float adWidthPixels = bannerFrame.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = widthPixels;
                }
                int adWidth = (int) (adWidthPixels / density);
                BannerAdSize adSize = BannerAdSize.getAdaptiveSize(CameraAppShareScreenZoom.this, adWidth);
                adBanner.setAdSize(adSize);
                Bundle extras = new Bundle();
                // This extra asks for a banner that collapses toward the bottom.
                extras.putString("collapsible", "bottom");
                BannerAdRequest adRequest = new BannerAdRequest(new ads.AdRequestBuilder(3).addExtras(extras));
                adBanner.loadAd(adRequest);
                bannerFrame.addView(adBanner);
                adBanner.setAdListener(new DialogDismissTask(8));
            } else {
                // When offline, the banner container gets zero height and no ad view is created.
                findViewById(R.id.relBannerView).getLayoutParams().height = 0;
            }
        } catch (Exception e) {
            // Any failure during ad setup is rethrown and ends onCreate with a crash.
            throw new RuntimeException(e);
        }

        BackPressCallback callback = new BackPressCallback(this, true, 6);
        getOnBackPressedDispatcher().addCallback(this, callback);

        shareImage = findViewById(R.id.canadacameraimg_share);
        deleteText = findViewById(R.id.canadacameratext_delete);
        bottomLayout = findViewById(R.id.canadacameralin_bottom);
        deleteImage = findViewById(R.id.canadacameraimg_delete);
        photoView = findViewById(R.id.canadacameraimg_photo_view);
        ImageView imgBack = findViewById(R.id.canadacameraclick_video_view);
        imageLayout = findViewById(R.id.canadacameraril_view);
        videoView = findViewById(R.id.canadacameravideo_view);
        videoLayout = findViewById(R.id.canadacamerarel_video);
        playImage = findViewById(R.id.canadacameravideo_play);
        TextView shareText = findViewById(R.id.canadacameratext_share);
        // Indexes 0 to 3 go to share text, share icon, delete text and delete icon. Index 4 is set
        // on the play icon at the end of onCreate.
        shareText.setOnClickListener(new ClickCallback(this, 0));

        shareImage.setOnClickListener(new ClickCallback(this, 1));
        deleteText.setOnClickListener(new ClickCallback(this, 2));
        deleteImage.setOnClickListener(new ClickCallback(this, 3));

        int height = getResources().getDisplayMetrics().heightPixels;
        int width = getResources().getDisplayMetrics().widthPixels;

//Header
        View relTopTital = findViewById(R.id.canadacameratoolbar);
        // Sizes scale from a 1080x1920 reference. On a 720x1280 screen the header is 1280*150/1920
        // = 100 px tall.
        RelativeLayout.LayoutParams laySubBtn = new RelativeLayout.LayoutParams(width, height * 150 / 1920);
        relTopTital.setLayoutParams(laySubBtn);

        RelativeLayout.LayoutParams laySubBtn1 = new RelativeLayout.LayoutParams(width * 90 / 1080, height * 90 / 1920);
        laySubBtn1.addRule(RelativeLayout.CENTER_VERTICAL);
        laySubBtn1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        laySubBtn1.setMargins(width * 20 / 1080, 0, 0, 0);

        // On a 1080x1920 screen the play button is 100x100 px, and it shrinks in proportion on
        // smaller screens.
        RelativeLayout.LayoutParams videoBtn = new RelativeLayout.LayoutParams(width * 100 / 1080, height * 100 / 1920);
        videoBtn.addRule(RelativeLayout.CENTER_IN_PARENT);
        playImage.setLayoutParams(videoBtn);

        Intent intent = getIntent();
        // Both extras must be present, and path must contain '/'. Otherwise the substring call
        // below or type.equals throws.
        path = intent.getStringExtra("path");
        type = intent.getStringExtra("type");

        startText = findViewById(R.id.canadacamerastart_txt);
        endText = findViewById(R.id.canadacameraend_txt);
        seekBar = findViewById(R.id.canadacameraseek);
        // The seek bar only displays position. It is disabled, so the user cannot drag it.
        seekBar.setEnabled(false);

        // The delete icon appears only when the parent directory string equals
        // AppConstants.DIRECTORY exactly. A trailing slash difference keeps it hidden.
        String myDir = path.substring(0, path.lastIndexOf("/"));
        if (myDir.equals(AppConstants.DIRECTORY)) {
            deleteImage.setVisibility(View.VISIBLE);
        }

        file = new File(path);
        // Only "Images" or "Videos" choose a layout. Any other type leaves both layouts visible
        // and plays nothing.
        if (type.equals("Images")) {
            videoLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            com.bumptech.glide.Glide.
                    get(this).getRequestManagerRetriever().
                    get(this).
                    load(Uri.fromFile(file)).
                    into(photoView);
        } else if (type.equals("Videos")) {
            imageLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
            videoView.setVideoPath(file.getPath());

            videoView.setOnCompletionListener(new VideoCompletionListener(this));
            videoView.start();

            // The first call starts the repeating progress loop, which now runs until onDestroy.
            updateProgress();
            try {

                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(file.getPath());
                // getFrameAtTime takes microseconds, so 1000 asks for the frame near 1 ms, the
                // opening frame. If the retriever fails, frameBitmap stays null.
                frameBitmap = retriever.getFrameAtTime(1000);
                retriever.release();

            } catch (Exception e) {
                e.toString();
            }
        }

        playImage.setOnClickListener(new ClickCallback(this, 4));
    }

    @Override
    public final void onDestroy() {
        // The progress loop is stopped first, so no tick reads videoView after the activity is
        // destroyed.
        handler.removeCallbacks(progressRunnable);
        try {
            if (adBanner != null) {
                adBanner.destroy();
            }
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {

        videoView.pause();
        // The paused video shows the cached frame as its background, and the icon switches back to
        // play.
        videoView.setBackgroundDrawable(new BitmapDrawable(frameBitmap));
        playImage.setImageResource(R.drawable.playciosn);

        super.onPause();
        try {
            if (adBanner != null) {
                adBanner.pause();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (adBanner != null) {
                adBanner.resume();
            }
        } catch (Exception ignored) {
        }
    }
}
