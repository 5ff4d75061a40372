/*
 * Links TabLayout selection to the ViewPager of the creations screen. With kind 1, selecting a tab
 * sets the pager to the tab's position, so tab order must match page order. Other kinds ignore
 * selection, and unselect and reselect do nothing for every kind.
 */
package tabs;

import com.google.android.material.tabs.TabLayout;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppMyCreation;

/**
 * Tab selection of the creations screen. Kind 1 moves the pager to the selected tab's page.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final CameraAppMyCreation activity;
    public final int kind;

    public TabSelectedListener(CameraAppMyCreation activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        if (kind == 1) {
            activity.viewPager.setCurrentItem(tab.getPosition());
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
