/*
 * Caches a row's views; FileListAdapter assigns these fields right after construction so later
 * binds skip findViewById.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.recycler.BaseViewHolder;

public final class GalleryItemHolder extends BaseViewHolder {

    public RelativeLayout rootLayout;
    public ImageView iconView, selectedImageView;
    public TextView nameTextView, dateTextView;

    public GalleryItemHolder(View rootView) {
        super(rootView);
    }

}
