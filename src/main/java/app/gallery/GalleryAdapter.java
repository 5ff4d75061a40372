/*
 * Supplies grid cells for a list of media paths, reusing convertView when one is given. Images
 * load through Glide from a file Uri, and videos load from the raw path as a Drawable. The static
 * selectionMode, set by ItemLongClickListener, decides whether each cell's border shows the
 * selection drawable from CameraAppMyCreation.allItems. Each bind attaches an ItemClickListener in
 * mode 0 and an ItemLongClickListener, and both rebind through notifyDataSetChanged.
 */
package app.gallery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppMyCreation;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.R;

import java.io.File;
import java.util.ArrayList;

public final class GalleryAdapter extends ArrayAdapter {

    /**
     * Static, so it is shared by every GalleryAdapter instance and by ItemClickListener; 1 means
     * selection mode, and nothing shown resets it.
     */
    public static int selectionMode = 0;

    public final ArrayList items;
    public final String mediaType;
    public final String origin;

    public final Context context;

    public GalleryAdapter(Context context0, ArrayList items0, String mediaType0, String origin0) {
        // The same list goes to ArrayAdapter, and getCount is not overridden, so the item count
        // comes from this list.
        super(context0, R.layout.cameraappadapterlist, items0);

        new ArrayList();

        this.context = context0;
        this.items = items0;
        this.origin = origin0;
        this.mediaType = mediaType0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(this.getContext()).inflate(R.layout.cameraappadapterlist, null);
        }

        ImageView canadacameraborderimg = (ImageView) convertView.findViewById(R.id.canadacameraborder_img);
        ImageView canadacameragridimage = (ImageView) convertView.findViewById(R.id.canadacameragrid_image);
        ImageView canadacameravideoplaceholder = (ImageView) convertView.findViewById(R.id.canadacameravideo_placeholder);
        RelativeLayout canadacamerarelgallery = (RelativeLayout) convertView.findViewById(R.id.canadacamerarel_gallery);
        RelativeLayout relative0 = (RelativeLayout) convertView.findViewById(R.id.canadacameracontainer_photo);
        int height0 = this.context.getResources().getDisplayMetrics().heightPixels;
        int width1 = this.context.getResources().getDisplayMetrics().widthPixels;
        // Both cell dimensions are derived from screen width, which keeps the 498:696 shape on any
        // screen; a 720-pixel-wide screen gives 332 by 464. Only the top margin uses height: 25
        // pixels on a 1920-pixel-high screen.
        int getResponsiveWidth0 = width1 * 498 / 1080;
        int getResponsiveHeight0 = width1 * 696 / 1080;
        RelativeLayout.LayoutParams relativeParams0 = new RelativeLayout.LayoutParams(getResponsiveWidth0, getResponsiveHeight0);
        relativeParams0.setMargins(0, height0 * 25 / 1920, 0, 0);
        relative0.setLayoutParams(relativeParams0);
        canadacameragridimage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        String path1 = (String) this.items.get(position);
        File fileObject = new File(path1);

        String type = this.mediaType;
        // Only "Images" and "Videos" trigger a load; other media types get no Glide request in
        // this method.
        switch (type) {
            case "Images":

                // The RequestManager is obtained for this adapter's context, so the requests
                // follow that context's lifecycle.
                RequestManager glide0 = Glide.get(this.context).getRequestManagerRetriever().get(this.context);
                {
                    Uri uri = Uri.fromFile(fileObject);
                    glide0.load(uri).into(canadacameragridimage);
                }

                break;
            case "Videos":
                RequestManager glide1 = Glide.get(this.context).getRequestManagerRetriever().get(this.context);
                {
                    glide1.as(Drawable.class).load(path1).into(canadacameragridimage);
                }
                break;
        }


        // In selection mode the border shows on every cell, and unselected paths have its image
        // cleared; selected ones get it back, as a recycled or deselected cell has none.
        if (selectionMode == 1) {
            if (!CameraAppMyCreation.allItems.contains(path1)) {
                canadacameraborderimg.setImageResource(0);
            } else {
                canadacameraborderimg.setImageResource(R.drawable.cell_border);
            }
            canadacameraborderimg.setVisibility(View.VISIBLE);
        } else {
            canadacameraborderimg.setVisibility(View.GONE);
        }

        // Listeners are rebuilt on every bind, so a recycled view always acts on the path at its
        // current position.
        canadacameragridimage.setOnClickListener(new ItemClickListener(0, this, canadacameraborderimg, path1));
        canadacameragridimage.setOnLongClickListener(new ItemLongClickListener(this, path1));

        return convertView;
    }
}
