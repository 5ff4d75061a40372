package app.camera.callbacks;

import androidx.viewpager.widget.ViewPager;

import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppMyCreation;

/**
 * Keeps the photo and video tab icons of the creations screen in step with the pager: the icon of
 * the page shown is marked selected.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final CameraAppMyCreation creationScreen;

    public PageChangeListener(CameraAppMyCreation creationScreen) {
        this.creationScreen = creationScreen;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        creationScreen.photoTabIcon.setSelected(position == 0);
        creationScreen.videoTabIcon.setSelected(position == 1);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
