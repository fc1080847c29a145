package hype;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads what the service's binder stubs write. */
public final class ParcelHelper2 {
    private ParcelHelper2() {
    }

    /** A typed object is written as a presence int followed by the object. */
    public static Object createTypedObject(Parcel data, Parcelable.Creator creator) {
        if (data.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(data);
    }

    public static Object readParcelable(Parcel data, Parcelable.Creator creator) {
        return createTypedObject(data, creator);
    }

    public static void enforceNoDataAvail(Parcel data) {
        int left = data.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
