package app.gallery;

import android.content.Intent;
import android.view.View;

import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppShareScreenZoom;

/**
 * The click on a page of the share pager. Kind 1 plays a video page by opening
 * CameraAppShareScreenZoom with the page's path and type "Videos".
 */
public final class PageClickListener implements View.OnClickListener {

    public final MediaPagerAdapter adapter;
    public final int position;
    public final int kind;

    public PageClickListener(MediaPagerAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            Intent intent = new Intent(adapter.context, CameraAppShareScreenZoom.class);
            intent.putExtra("path", (String) adapter.paths.get(position));
            intent.putExtra("type", "Videos");
            adapter.context.startActivity(intent);
        }
    }
}
