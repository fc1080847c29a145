package hype;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of the safe-parcelable classes; kind picks the class (0: ParcelableEventPair). Fields
 * are read by id up to the object's end; fields this reader has no type for are skipped.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelableCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int header = parcel.readInt();
        int size = (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : (header >>> 16) & 0xFFFF;
        int end = parcel.dataPosition() + size;
        int tag = 0;
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            int id = fieldHeader & 0xFFFF;
            int fieldSize = (fieldHeader & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : (fieldHeader >>> 16) & 0xFFFF;
            int fieldStart = parcel.dataPosition();
            if (id == 1) {
                tag = parcel.readInt();
            }
            parcel.setDataPosition(fieldStart + fieldSize);
        }
        parcel.setDataPosition(end);
        return new ParcelableEventPair(tag, null, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableEventPair[size];
    }
}
