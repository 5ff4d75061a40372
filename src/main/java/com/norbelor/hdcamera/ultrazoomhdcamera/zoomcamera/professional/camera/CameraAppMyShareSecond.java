/*
 * Shows one image whose file path comes from the intent's data URI, and lets the user delete or
 * share it. onCreate decodes the file downsampled toward 720 pixels, applies its EXIF orientation
 * through rotateBitmap, and stores the path in filePath, which onClick later uses for both
 * actions. getMediaUri turns the path into a content URI for sharing, preferring a MediaStore row
 * over a FileProvider URI. With a network connection a collapsible banner is sized to the screen
 * width and loaded, and the ad follows the activity's resume, pause and destroy.
 */
package com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import app.camera.callbacks.BackPressCallback;

import base.BaseActivity;

import ads.BannerAdView;
import ads.AdRequestBuilder;
import ads.BannerAdRequest;
import ads.BannerAdSize;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import app.camera.callbacks.DialogDismissTask;
import app.camera.callbacks.InterstitialCallback;

import helpers.InterstitialHelper;

public class CameraAppMyShareSecond extends BaseActivity implements View.OnClickListener {

    /**
     * Each action has a row, an icon and a label, all wired to onClick, so tapping any of the
     * three does the same thing.
     */
    public ImageView deleteIcon, shareIcon;
    public TextView deleteText, shareText;
    public LinearLayout deleteLayout, shareLayout;
    public static ProgressDialog progressDialog;
    public FrameLayout adContainer;
    public BannerAdView adView;

    /**
     * Set once in onCreate from the intent data; both actions in onClick read it.
     */
    public String filePath;

    /**
     * Finds the MediaStore row whose DATA column equals the file's absolute path and returns its
     * content URI; for example, id 42 gives EXTERNAL_CONTENT_URI plus "/42". If no row matches and
     * the file exists, its FileProvider URI is returned. A missing file gives null.
     */
    public static Uri getMediaUri(Context context, File file) {
        String absPath = file.getAbsolutePath();

        ContentResolver cr = context.getContentResolver();
        Cursor c = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{absPath}, null);

        // moveToFirst is false on an empty result, so no match falls through to the FileProvider
        // branch; the cursor is closed on both paths.
        if (c != null && c.moveToFirst()) {
            int id = c.getInt(c.getColumnIndex(MediaStore.MediaColumns._ID));
            c.close();
            return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
        }
        if (c != null) {
            c.close();
        }

        if (file.exists()) {
            // FileProvider throws IllegalArgumentException when no provider with the authority
            // "<package>.provider" covers the file.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } else {
            return null;

        }
    }

    /**
     * Maps an EXIF orientation value to a matrix and returns the transformed bitmap; any value
     * outside 2 to 8, including 0 and 1, returns the input unchanged. A null input with 2 to 8
     * throws NullPointerException, which the outer catch turns into null.
     */
    public static Bitmap rotateBitmap(Bitmap bmp, int orientation) {
        Bitmap bmRotated2;
        try {
            Matrix matrix = new Matrix();
            switch (orientation) {
                case 2:
                    // createBitmap with a matrix can hand back the source itself, so the source is
                    // recycled only when a new bitmap came back. Only this case catches
                    // OutOfMemoryError; in the others it passes the outer catch, which takes only
                    // Exception.
                    matrix.setScale(-1, 1);
                    try {
                        bmRotated2 = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
                        if (bmRotated2 != bmp) {
                            bmp.recycle();
                        }
                        return bmRotated2;
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        return null;
                    }
                case 3:
                    // When a new bitmap comes back it is returned without recycling the source, as
                    // in cases 5 and 7.
                    matrix.setRotate(180);
                    bmRotated2 = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
                    if (bmRotated2 != bmp) {
                        return bmRotated2;
                    }
                    bmp.recycle();
                    return bmRotated2;
                case 4:
                    matrix.setRotate(180);
                    // Rotating 180 and then mirroring x flips vertically: a point (x, y) goes to
                    // (-x, -y), then to (x, -y).
                    matrix.postScale(-1, 1);
                    Bitmap bmRotated2222 = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
                    if (bmRotated2222 != bmp) {
                        bmp.recycle();
                    }
                    return bmRotated2222;
                case 5:
                    matrix.setRotate(90);
                    // Rotating 90 then mirroring x swaps the axes: (x, y) goes to (-y, x), then to
                    // (y, x).
                    matrix.postScale(-1, 1);
                    bmRotated2 = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
                    if (bmRotated2 != bmp) {
                        return bmRotated2;
                    }
                    bmp.recycle();
                    return bmRotated2;
                case 6:
                    // A plain 90-degree turn; value 8 below turns -90 with no mirror.
                    matrix.setRotate(90);
                    Bitmap bmRotated22222 = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
                    if (bmRotated22222 != bmp) {
                        bmp.recycle();
                    }
                    return bmRotated22222;
                case 7:
                    matrix.setRotate(-90);
                    matrix.postScale(-1, 1);
                    bmRotated2 = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
                    if (bmRotated2 != bmp) {
                        return bmRotated2;
                    }
                    bmp.recycle();
                    return bmRotated2;
                case 8:
                    matrix.setRotate(-90);
                    bmRotated2 = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
                    if (bmRotated2 != bmp) {
                        bmp.recycle();
                    }
                    return bmRotated2;
                default:
                    return bmp;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }

    @Override
    public void onClick(View v) {
        // Any exception in either action is swallowed, so a failed delete or share simply stops
        // there.
        try {
            // The file is removed only when filePath names a regular file, and a
            // MEDIA_SCANNER_SCAN_FILE broadcast for that path follows so the media index can
            // update; the interstitial is shown whether or not anything was deleted.
            if (v.getId() == R.id.canadacameralindelete || v.getId() == R.id.canadacameraimg_delete || v.getId() == R.id.canadacameratext_delete) {
                if (new File(this.filePath).isFile()) {
                    new File(this.filePath).delete();
                    sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(this.filePath))));
                    Toast.makeText(this, "Creation deleted.", Toast.LENGTH_SHORT).show();
                }

                InterstitialHelper.callback = new InterstitialCallback(this, 1);
                InterstitialHelper.show(this);


            } else if (v.getId() == R.id.canadacameralinshare || v.getId() == R.id.canadacameraimg_share || v.getId() == R.id.canadacameratext_share) {
                // getMediaUri gives null for a missing file, and that value goes into the stream
                // extra as is; FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read a
                // FileProvider URI.
                Uri URI = getMediaUri(getApplicationContext(), new File(this.filePath));
                Intent share = new Intent("android.intent.action.SEND");
                share.setType("image/*");
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                share.putExtra("android.intent.extra.STREAM", URI);
                share.putExtra("android.intent.extra.TEXT", "\n\n" + getResources().getString(R.string.app_name) + "\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                Intent chooser = Intent.createChooser(share, "Share");
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(chooser);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bitmap bmRotated1 = null;
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getDelegate().installViewFactory();
        setContentView(R.layout.cameraappsharedeleteashish);
        Intent intent = getIntent();
        ImageView creationImageView = findViewById(R.id.canadacameraimg_photo_view);
        // The intent must carry a data URI; its path part is used directly as the file path.
        this.filePath = new File(intent.getData().getPath()).getAbsolutePath();
        Bitmap resizedBitmap = null;
        try {
            File file = new File(this.filePath);
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            // The first pass only fills outWidth and outHeight without allocating pixels; the
            // second decodes with the chosen sample size, each from its own stream.
            o2.inJustDecodeBounds = true;
            try (FileInputStream in = new FileInputStream(file)) {
                BitmapFactory.decodeStream(in, null, o2);
            }
            BitmapFactory.Options o22 = new BitmapFactory.Options();
            int width_tmp = o2.outWidth;
            int height_tmp = o2.outHeight;
            int scale = 1;
            // Sides over 720 are halved first, then scale doubles until both halved sides divided
            // by it are at most 720. For 4000x3000 this gives 2000x1500; scale 2 leaves 1000x750,
            // still over, so scale 4 decodes about 1000x750. A 1000x800 image halves to 500x400,
            // scale stays 1, and it decodes at full size.
            if (height_tmp > 720 || width_tmp > 720) {
                width_tmp /= 2;
                height_tmp /= 2;
                // Largest power of two that keeps both halved sides above 720
                while (height_tmp / scale > 720 || width_tmp / scale > 720) {
                    scale *= 2;
                }
            }
            o22.inSampleSize = scale;
            Bitmap resizedBitmap2;
            try (FileInputStream in = new FileInputStream(file)) {
                resizedBitmap2 = BitmapFactory.decodeStream(in, null, o22);
            }
            int orientation;
            // If the EXIF data cannot be read, orientation falls back to 1, which rotateBitmap
            // returns unchanged.
            try {
                orientation = new ExifInterface(this.filePath).getAttributeInt("Orientation", 0);
            } catch (IOException e) {
                e.printStackTrace();
                resizedBitmap2 = rotateBitmap(resizedBitmap2, 1);
                orientation = 1;
            }
            Bitmap rotatedBitmap = rotateBitmap(resizedBitmap2, orientation);
            // A non-null immutable result is copied into a mutable ARGB_8888 bitmap, and the
            // original is recycled when the copy is a separate object.
            if (!(rotatedBitmap == null || rotatedBitmap.isMutable())) {
                Bitmap bmRotated2 = rotatedBitmap.copy(Bitmap.Config.ARGB_8888, true);
                if (bmRotated2 != rotatedBitmap) {
                    rotatedBitmap.recycle();
                }
                bmRotated1 = bmRotated2;
            }
            // A turned bitmap is already mutable and is shown as it is.
            resizedBitmap = bmRotated1 != null ? bmRotated1 : rotatedBitmap;
        } catch (IOException e2) {
        }
        // A missing or unreadable file ends in the IOException catch with resizedBitmap still
        // null, so the view shows no image.
        creationImageView.setImageBitmap(resizedBitmap);
        Uri URI = getMediaUri(getApplicationContext(), new File(this.filePath));
        getPackageManager();
        Intent share = new Intent("android.intent.action.SEND");
        share.setType("image/*");
        share.putExtra("android.intent.extra.STREAM", URI);
        try {
            // Ad setup runs only with a network connection; without one the banner holder's height
            // is set to 0 instead.
            if (CameraAppGlobal.isNetworkAvailable(CameraAppMyShareSecond.this)) {
                progressDialog = ProgressDialog.show(CameraAppMyShareSecond.this, "", "Please wait...", true);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);

                adContainer = (FrameLayout) findViewById(R.id.frameBanner);
                adView = new BannerAdView(CameraAppMyShareSecond.this);
                adView.setAdUnitId(CameraAppMyShareSecond.this.getString(R.string.googleads_banner_collaps));

                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;

                // Before the first layout pass the container's width is still 0, so the screen
                // width is used; 1080 px at density 2.75 gives 392.7, truncated to an adWidth of
                // 392 dp.
                float adWidthPixels = adContainer.getWidth();

                if (adWidthPixels == 0) {
                    adWidthPixels = outMetrics.widthPixels;
                }

                int adWidth = (int) (adWidthPixels / density);
                // Step 2 - Determine the ad size
                BannerAdSize adSize = BannerAdSize.getAdSize(CameraAppMyShareSecond.this, adWidth);
                adView.setAdSize(adSize);

                Bundle extras = new Bundle();
                // This extra travels with the request through addNetworkExtras below.
                extras.putString("collapsible", "bottom");

                // Step 3 - Make your ad request
                AdRequestBuilder adRequestBuilder = new AdRequestBuilder(3).addNetworkExtras(extras);
                BannerAdRequest adRequest = new BannerAdRequest(adRequestBuilder);

                // Step 4 - Load your ad
                adView.loadAd(adRequest);
                adContainer.addView(adView);

                // Set the ad listener
                adView.setAdListener(new DialogDismissTask(3));
            } else {
                ViewGroup.LayoutParams params = findViewById(R.id.relBannerView).getLayoutParams();
                // Set the height of the view to 0
                params.height = 0;
            }
        } catch (Exception e) {
            // Any failure in ad setup is rethrown unchecked, ending onCreate.
            throw new RuntimeException(e);
        }

        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(
                this,
                true,
                4));

        deleteLayout = findViewById(R.id.canadacameralindelete);
        shareLayout = findViewById(R.id.canadacameralinshare);
        deleteIcon = findViewById(R.id.canadacameraimg_delete);
        shareIcon = findViewById(R.id.canadacameraimg_share);
        deleteText = findViewById(R.id.canadacameratext_delete);
        shareText = findViewById(R.id.canadacameratext_share);
        // All six views share this activity as listener, and onClick tells the two actions apart
        // by view id.
        deleteLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        deleteIcon.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
        deleteText.setOnClickListener(this);
        shareText.setOnClickListener(this);
    }


    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (adView != null) {
                adView.resume();
            }
        } catch (Exception doNotCare) {
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // adView exists only if ad setup ran; exceptions from it are ignored here and in
            // onResume and onDestroy.
            if (adView != null) {
                adView.pause();
            }
        } catch (Exception doNotCare) {
        }
    }

    @Override
    public final void onDestroy() {
        try {
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception doNotCare) {
        }
        super.onDestroy();
    }
}
