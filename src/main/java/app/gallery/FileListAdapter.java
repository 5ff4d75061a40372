/*
 * Binds a RecyclerView row for each file path: the file name, its last-modified time, view sizes
 * scaled from a 1080 by 1920 reference screen, and a selection mark. The mark is driven by the
 * instance flag selectionMode together with the shared list CameraAppMyCreation.allItems. Each
 * bind attaches a SelectionLongClickListener, which turns selection on, and an ItemClickListener
 * in mode 1, which either opens the file or toggles it in allItems. Both listeners call
 * notifyDataSetChanged, so the marks are redrawn here.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppMyCreation;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import app.recycler.BaseRecyclerAdapter;
import app.recycler.BaseViewHolder;

public final class FileListAdapter extends BaseRecyclerAdapter {

    /**
     * Set to true by SelectionLongClickListener and read both here and in ItemClickListener's
     * default branch; nothing shown sets it back to false.
     */
    public boolean selectionMode = false;

    /**
     * Holds path Strings; onBindViewHolder casts each entry and builds a File from it.
     */
    public final ArrayList items;
    public final String mediaType;
    public final Context context;

    public FileListAdapter(Context context0,
                          ArrayList items0,
                          String mediaType0) {
        super();

        new ArrayList();

        this.context = context0;
        this.items = items0;
        this.mediaType = mediaType0;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder0, int position) {

        String path0 = (String) this.items.get(position);
        File fileObject = new File(path0);
        ((GalleryItemHolder)holder0).nameTextView.setText(fileObject.getName());

        // Formats month/day/year and a 24-hour time in the default time zone. A missing file has a
        // lastModified of 0, so the epoch is shown rather than an error.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        long lastModified = fileObject.lastModified();
        String dateString = sdf.format(lastModified);
        ((GalleryItemHolder)holder0).dateTextView.setText(dateString);

        int width0 = this.context.getResources().getDisplayMetrics().widthPixels;
        int height0 = this.context.getResources().getDisplayMetrics().heightPixels;
        // Multiplying before dividing keeps integer precision: a 2400-pixel-high screen gives 2400
        // * 170 / 1920 = 212 after truncation.
        int getResponsiveHeight0 = height0 * 170 / 1920;
        RelativeLayout.LayoutParams layoutParams0 = new RelativeLayout.LayoutParams(
                width0,
                getResponsiveHeight0);
        layoutParams0.addRule(RelativeLayout.CENTER_VERTICAL);
        ((GalleryItemHolder)holder0).rootLayout.setLayoutParams(layoutParams0);

        // The icon scales width from screen width and height from screen height separately, so its
        // aspect changes with the screen's; a 720 by 1280 screen gives 71 by 62.
        int getResponsiveWidth1 = width0 * 107 / 1080;
        int getResponsiveHeight1 = height0 * 94 / 1920;
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
                getResponsiveWidth1,
                getResponsiveHeight1);
        layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);
        ((GalleryItemHolder)holder0).iconView.setLayoutParams(layoutParams1);

        // The mark is pinned to the right edge and centred vertically, at 60/1080 of the width and
        // 60/1920 of the height.
        int getResponsiveWidth2 = width0 * 60 / 1080;
        int getResponsiveHeight2 = height0 * 60 / 1920;
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
                getResponsiveWidth2,
                getResponsiveHeight2);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL);
        ((GalleryItemHolder)holder0).selectedImageView.setLayoutParams(layoutParams2);

        switch (this.mediaType) {
            case "Audios":
            case "Voices":
                break;
            case "Documents":
                break;
        }

        ((GalleryItemHolder)holder0).selectedImageView.setVisibility(View.VISIBLE);
        // A recycled holder may still carry the previous row's mark, so both branches set it
        // explicitly. An unselected path gets a null bitmap, and outside selection mode the view
        // is hidden altogether.
        if (this.selectionMode) {

            ((GalleryItemHolder)holder0).selectedImageView.setVisibility(View.VISIBLE);
            // contains compares paths with String.equals, so the same file under a different path
            // string counts as unselected.
            if (!CameraAppMyCreation.allItems.contains(path0)) {
                ((GalleryItemHolder)holder0).selectedImageView.setImageBitmap(null);
            } else {
                ((GalleryItemHolder)holder0).selectedImageView.setImageResource(R.drawable.selected_mark);
            }
        } else {
            ((GalleryItemHolder)holder0).selectedImageView.setVisibility(View.GONE);
        }

        ((GalleryItemHolder)holder0).rootLayout.setOnLongClickListener(new SelectionLongClickListener(this,
                (GalleryItemHolder)holder0,
                path0));
        ((GalleryItemHolder)holder0).rootLayout.setOnClickListener(new ItemClickListener(1,
                this,
                (GalleryItemHolder)holder0,
                path0));
    }

    /**
     * Views are looked up once here and cached on the holder, so binding never searches the
     * hierarchy again.
     */
    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent) {

        View inflatedView = LayoutInflater
                .from(this.context)
                .inflate(R.layout.cameraapplistadpater,
                        parent,
                        false);
        GalleryItemHolder holder0 = new GalleryItemHolder(inflatedView);

        holder0.nameTextView = (TextView) inflatedView.findViewById(R.id.canadacameratxt_name);
        holder0.dateTextView = (TextView) inflatedView.findViewById(R.id.canadacameratxt_date_time);
        holder0.iconView = (ImageView) inflatedView.findViewById(R.id.canadacameraimg_icon);
        holder0.selectedImageView = (ImageView) inflatedView.findViewById(R.id.canadacamera_img_selected_list);
        holder0.rootLayout = (RelativeLayout) inflatedView.findViewById(R.id.canadacamerarel_file);
        return holder0;
    }
}
