package hype;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Writes and reads binder call arguments; a parcelable goes as a presence int, then its data. */
public final class ParcelHelper {
    // Read by callers to make sure the class is initialized.
    public static int flags;

    private ParcelHelper() {
    }

    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    /** Reads a bundle, the only parcelable the bundle service answers with. */
    public static Object readParcelable(Parcel parcel) {
        return readParcelable(parcel, Bundle.CREATOR);
    }

    public static void writeBundle(Parcel parcel, Bundle bundle) {
        if (bundle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
        }
    }

    /** Writes a binder, or the binder behind an interface. */
    public static void writeBinder(Parcel parcel, Object binder) {
        if (binder instanceof IInterface) {
            parcel.writeStrongBinder(((IInterface) binder).asBinder());
        } else {
            parcel.writeStrongBinder((IBinder) binder);
        }
    }
}
