package app.gallery;

import android.view.View;

import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppMyCreation;

public final class SelectionLongClickListener implements View.OnLongClickListener {

    public final FileListAdapter adapter;
    public final GalleryItemHolder holder;
    public final String path;

    public SelectionLongClickListener(FileListAdapter adapter0, GalleryItemHolder holder0, String path0){

        this.adapter = adapter0;
        this.holder = holder0;
        this.path = path0;
    }

    @Override
    public final boolean onLongClick(View v){

        // Only this adapter enters selection mode, and the row's marker shows before the rebind.
        this.adapter.selectionMode = true;
        this.holder.selectedImageView.setVisibility(View.VISIBLE);
        // Appends without a contains check, so a path long-pressed twice is listed twice.
        CameraAppMyCreation.allItems.add(this.path);
        this.adapter.notifyDataSetChanged();
        return false;
    }
}
