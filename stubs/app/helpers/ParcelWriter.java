// Stand-in for Google Play services' safe-parcel writer. Every field goes behind a header int:
// (fieldId | size << 16) when the size fits in 16 bits, else (fieldId | 0xffff0000) followed by
// the size as an int. Objects and variable-length fields are opened with a placeholder size that
// finishObject back-patches once the length is known. Null values are left out.
package app.helpers;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelWriter {

    private ParcelWriter() {
    }

    /** Opens an object with the given header id; returns the start mark for finishObject. */
    public static int beginObject(Parcel parcel, int headerId) {
        parcel.writeInt(headerId | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Back-patches the length of the object or field opened at start. */
    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Writes the header of a field of a known size; the caller writes its payload next. */
    public static void writeHeader(Parcel parcel, int fieldId, int size) {
        if (size >= 0xffff) {
            parcel.writeInt(fieldId | 0xffff0000);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(fieldId | (size << 16));
        }
    }

    public static void writeString(Parcel parcel, int fieldId, String value) {
        // The library's string, binder, parcelable and list writers also take a flag that writes a
        // header of size 0 for a null value, but these always leave null out.
        if (value == null) {
            return;
        }
        int start = beginObject(parcel, fieldId);
        parcel.writeString(value);
        finishObject(parcel, start);
    }

    public static void writeBinder(Parcel parcel, int fieldId, IBinder binder) {
        if (binder == null) {
            return;
        }
        int start = beginObject(parcel, fieldId);
        parcel.writeStrongBinder(binder);
        finishObject(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int fieldId, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginObject(parcel, fieldId);
        value.writeToParcel(parcel, flags);
        finishObject(parcel, start);
    }

    /** The list size, then per element 0 for null or 1, the element's length and the element. */
    public static void writeTypedList(Parcel parcel, int fieldId, List list) {
        if (list == null) {
            return;
        }
        int start = beginObject(parcel, fieldId);
        parcel.writeInt(list.size());
        for (Object item : list) {
            if (item == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                // The library writes a present element as its length followed by the element,
                // putting the length where it first wrote 1; this stub keeps the 1 and adds a
                // separate length int after it.
                parcel.writeInt(0);
                int itemStart = parcel.dataPosition();
                ((Parcelable) item).writeToParcel(parcel, 0);
                finishObject(parcel, itemStart);
            }
        }
        finishObject(parcel, start);
    }
}
