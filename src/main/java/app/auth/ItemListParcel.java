/*
 * Parcelable wrapping a version number and a list of items. writeToParcel writes the version as
 * field 1 and the list as typed field 2.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import app.helpers.ParcelWriter;
import app.parcel.ParcelableBase;

import java.util.List;

public final class ItemListParcel extends ParcelableBase {
    public static final Parcelable.Creator<ItemListParcel> CREATOR = new ParcelCreator(8);
    /**
     * Unlike version, items is not final and can be replaced after construction; the list held
     * when writeToParcel runs is the one serialized.
     */
    public List items;
    public final int version;

    public ItemListParcel(int i, List list) {
        this.version = i;
        this.items = list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeTypedList(parcel, 2, this.items);
        ParcelWriter.finishObject(parcel, start);
    }
}
