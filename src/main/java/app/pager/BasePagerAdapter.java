package app.pager;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * A PagerAdapter with simpler hooks. Each update of the pager runs checkContainerId and
 * startUpdate first, and commitTransaction then finishUpdate last. setPrimaryItem gets the
 * object of the page now shown.
 */
public abstract class BasePagerAdapter extends PagerAdapter {

    @Override
    public final void startUpdate(ViewGroup container) {
        checkContainerId(container);
        startUpdate();
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        setPrimaryItem(object);
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        commitTransaction();
        finishUpdate();
    }

    public void startUpdate() {
    }

    public void finishUpdate() {
    }

    public void setPrimaryItem(Object object) {
    }

    public void checkContainerId(ViewGroup container) {
    }

    public void commitTransaction() {
    }
}
