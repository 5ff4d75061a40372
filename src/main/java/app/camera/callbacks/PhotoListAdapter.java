package app.camera.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppMyShareSecond;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of the creations folder: one thumbnail per path. A click opens CameraAppMyShareSecond with
 * the file as the intent data.
 */
public final class PhotoListAdapter extends BaseAdapter {

    public final Context context;
    public final Activity activity;
    public final ArrayList paths = new ArrayList();

    public PhotoListAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        return paths.size();
    }

    @Override
    public final Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            // Square cells, a third of the screen width each.
            int side = context.getResources().getDisplayMetrics().widthPixels / 3;
            imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, side));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        final File file = new File((String) paths.get(position));
        Glide.get(context).getRequestManagerRetriever().get(context).load(Uri.fromFile(file)).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, CameraAppMyShareSecond.class);
                intent.setData(Uri.fromFile(file));
                activity.startActivity(intent);
            }
        });
        return imageView;
    }
}
