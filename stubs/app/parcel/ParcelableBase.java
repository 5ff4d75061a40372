// Stand-in for Google Play services' safe-parcelable base class: a Parcelable whose subclasses
// write their fields with app.helpers.ParcelWriter and read back through app.creators.ParcelCreator.
package app.parcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
