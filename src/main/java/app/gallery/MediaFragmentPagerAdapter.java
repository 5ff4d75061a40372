/*
 * Hosts two fragment pages: page 0 a MediaFragment and page 1 a LegacyMediaFragment. It reuses
 * existing fragments by tag and collects add, attach and detach calls into one lazily opened
 * transaction that commitTransaction runs at once. Page settings reach the fragments through their
 * static fields, copied from sourceType, pathArg and mediaTypeArg, so those must be set before the
 * first instantiateItem. setPrimaryItem gives the current page menu visibility and the
 * user-visible hint and takes them from the previous one.
 */
package app.gallery;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import app.media.LegacyMediaFragment;
import app.media.MediaFragment;
import app.pager.BasePagerAdapter;

public final class MediaFragmentPagerAdapter extends BasePagerAdapter {

    public final FragmentManager fragmentManager;
    /**
     * Opened on demand by instantiateItem or destroyItem and set back to null by
     * commitTransaction.
     */
    public FragmentTransaction curTransaction = null;
    public Fragment currentPrimary = null;
    /**
     * Maps each position to its live fragment; entries are added in instantiateItem and removed in
     * destroyItem.
     */
    public final SparseArray fragments;
    public final int count;

    public MediaFragmentPagerAdapter(FragmentManager fragmentManager0, int count0) {
        this.fragmentManager = fragmentManager0;
        this.fragments = new SparseArray<>();
        this.count = count0;
    }

    /**
     * Read with equals in instantiateItem, so a null value throws there.
     */
    public String sourceType;
    public String pathArg;
    public String mediaTypeArg;

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment0;
        if (this.curTransaction == null) {
            this.curTransaction = this.fragmentManager.beginTransaction();
        }

        long itemId = (long) position;
        // The tag joins the container id and the position, as "android:switcher:7:1" for container
        // 7, page 1. A detached fragment stays in the manager under that tag and is reattached
        // instead of recreated.
        Fragment fragment1 = this.fragmentManager.findFragmentByTag("android:switcher:" + container.getId() + ":" + itemId);
        if (fragment1 != null) {
            // Re-attach the existing fragment
            this.curTransaction.attach(fragment1);
        } else {
            switch (position) {
                case 0:
                    // For "Status_Type" the field itself is overwritten, so page 0 always shows
                    // "Images" and page 1 "Videos" regardless of what the caller set.
                    if (this.sourceType.equals("Status_Type")) {
                        this.mediaTypeArg = "Images";
                    }
                    fragment0 = new MediaFragment();
                    String mediaPath = this.mediaTypeArg;
                    String mediaPathArg = this.pathArg;
                    String sourceType = this.sourceType;
                    // These are static fields, so the fragment sees whichever values were written
                    // last; they are set here before the transaction commits.
                    MediaFragment.mediaType = mediaPath;
                    MediaFragment.mediaRootPath = mediaPathArg;
                    MediaFragment.sourceType = sourceType;
                    break;
                case 1:
                    if (this.sourceType.equals("Status_Type")) {
                        this.mediaTypeArg = "Videos";
                    }
                    fragment0 = new LegacyMediaFragment();
                    mediaPath = this.mediaTypeArg;
                    mediaPathArg = this.pathArg;
                    sourceType = this.sourceType;
                    LegacyMediaFragment.mediaRootPath = mediaPathArg;
                    LegacyMediaFragment.mediaType = mediaPath;
                    LegacyMediaFragment.sourceType = sourceType;
                    break;
                default:
                    fragment0 = null;
                    break;
            }
            this.curTransaction.add(container.getId(), fragment0, "android:switcher:" + container.getId() + ":" + itemId);
            fragment1 = fragment0;
        }

        // Pages that are not the primary one start with the menu and user-visible hint turned off;
        // setPrimaryItem turns them on later.
        if(fragment1 != this.currentPrimary){
            if(fragment1.isMenuVisible()){
                fragment1.setMenuVisibility(false);
            }
            fragment1.setUserVisibleHint(false);
        }

        this.fragments.put(position, fragment1);
        return fragment1;
    }

    /**
     * Guards against a commit starting while another commit from this adapter is running.
     */
    public boolean inTransaction;

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are Fragments, so a view belongs to a page when it is that fragment's root view.
        return ((Fragment)object).getView() == view;
    }

    @Override
    public void startUpdate() {
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detach rather than remove keeps the fragment in the manager, so the tag lookup in
        // instantiateItem finds it again.
        this.fragments.remove(position);
        Fragment fragment0 = (Fragment) object;
        if (this.curTransaction == null) {
            this.curTransaction = this.fragmentManager.beginTransaction();
        }

        // Detach the fragment, which must belong to this transaction's manager
        FragmentTransaction transaction = this.curTransaction;
        FragmentManager attachedManager = fragment0.getFragmentManager();
        // A fragment held by a different non-null manager cannot be detached through this
        // transaction, so the call fails early.
        if (attachedManager != null && attachedManager != this.fragmentManager) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
                    + fragment0.toString() + " is already attached to a FragmentManager.");
        }
        transaction.detach(fragment0);
        if (fragment0.equals(this.currentPrimary)) {
            this.currentPrimary = null;
        }
    }

    @Override
    public void setPrimaryItem(Object object){

        Fragment fragment1 = (Fragment)object;
        // Switching pages turns the menu and user-visible hint off on the old primary before
        // turning them on for the new one.
        if (fragment1 != this.currentPrimary)
        {
            if (this.currentPrimary != null)
            {
                if(this.currentPrimary.isMenuVisible()){
                    this.currentPrimary.setMenuVisibility(false);
                }
                this.currentPrimary.setUserVisibleHint(false);

            }
            if(!fragment1.isMenuVisible()){
                fragment1.setMenuVisibility(true);
            }

            fragment1.setUserVisibleHint(true);
            this.currentPrimary = fragment1;
        }
    }

    @Override
    public void finishUpdate() {
    }

    @Override
    public void checkContainerId(ViewGroup container) {
        // An id of -1 is View.NO_ID; the fragment tags and the add call both need a real container
        // id.
        if (container.getId() == -1)
        {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public void commitTransaction(){
        FragmentTransaction transaction = this.curTransaction;
        if(transaction != null){
            if(!this.inTransaction){
                try{
                    this.inTransaction = true;
                    // Execute the pending transaction immediately
                    transaction.commitNowAllowingStateLoss();
                }finally{
                    this.inTransaction = false;
                }
            }
            // Cleared even when a commit was already running, so the next instantiate or destroy
            // starts a fresh transaction.
            this.curTransaction = null;
        }
    }
}
