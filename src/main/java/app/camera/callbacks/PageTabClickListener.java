/*
 * Switches the creation screen's ViewPager when a tab is clicked: kind 0 selects the first page,
 * and any other kind selects the second.
 */
package app.camera.callbacks;

import android.view.View;

import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppMyCreation;

public final class PageTabClickListener implements View.OnClickListener {

    public final int kind;
    public final CameraAppMyCreation creationScreen;

    public PageTabClickListener(CameraAppMyCreation creationScreen, int kind) {
        this.kind = kind;
        this.creationScreen = creationScreen;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        CameraAppMyCreation creationScreen = this.creationScreen;
        switch (kind) {
            case 0:
                creationScreen.viewPager.setCurrentItem(0);
                break;
            default:
                // Only two pages can be reached this way; kinds 1 and above, and negative kinds,
                // all select index 1.
                creationScreen.viewPager.setCurrentItem(1);
                break;
        }
    }
}
