/*
 * Shows one page per path, with Glide loading each path into the page's image. Paths containing
 * ".mp4" also show a play icon and get a PageClickListener. context and paths are public fields
 * that must be set before getCount or instantiateItem is called. The page object is the inflated
 * view itself, which is what isViewFromObject and destroyItem rely on.
 */
package app.gallery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.R;

import java.util.List;

import app.pager.BasePagerAdapter;

public final class MediaPagerAdapter extends BasePagerAdapter {

    public Context context;
    public List paths;

    @Override
    public int getCount() {
        return this.paths.size();
    }

    @Override
    public boolean isViewFromObject(View view0, Object object) {
        return view0 == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View v = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.cameraappflipper, null);

        ImageView iv = (ImageView) v.findViewById(R.id.canadacameracl_img);
        ImageView vw = (ImageView) v.findViewById(R.id.canadacameracl_play);

        RequestManager glide = Glide.get(this.context).getRequestManagerRetriever().get(this.context);
        List list0 = this.paths;
        String path0 = (String)list0.get(position);
        glide.as(Drawable.class).load(path0).into(iv);
        // A case-sensitive substring check anywhere in the path, so "clip.MP4" gets no play icon.
        if(((String)this.paths.get(position)).contains(".mp4")){
            vw.setVisibility(View.VISIBLE);
            iv.setOnClickListener(new PageClickListener(this, position, 1));
        }

        ((ViewPager) container).addView(v, 0);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
