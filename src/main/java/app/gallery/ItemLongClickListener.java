/*
 * A long-press on a grid cell sets the static GalleryAdapter.selectionMode, adds the path to
 * CameraAppMyCreation.allItems unless already present, and rebinds the adapter so the borders
 * appear.
 */
package app.gallery;

import android.view.View;

import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppMyCreation;

import java.util.ArrayList;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final String path;
    public final GalleryAdapter adapter;

    public ItemLongClickListener(GalleryAdapter adapter0, String path0) {
        this.adapter = adapter0;
        this.path = path0;
    }

    @Override
    public final boolean onLongClick(View view0) {
        GalleryAdapter.selectionMode = 1;
        ArrayList list1 = CameraAppMyCreation.allItems;
        if (!list1.contains(this.path))
            list1.add(this.path);
        this.adapter.notifyDataSetChanged();
        return false;
    }
}
