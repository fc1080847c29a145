/*
 * Holds an int tag and two payloads and writes them to a Parcel as a framed object of three
 * numbered fields.
 */
package hype;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableEventPair extends BaseParcelable {

    public static final Parcelable.Creator<ParcelableEventPair> CREATOR = new ParcelableCreator((byte) 0);

    public final int tag;

    public final PrimaryPayload primary;

    public final SecondaryPayload secondary;

    public ParcelableEventPair(int tagId, PrimaryPayload payloadOne, SecondaryPayload payloadTwo) {
        this.tag = tagId;
        this.primary = payloadOne;
        this.secondary = payloadTwo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field 1 is declared as 4 bytes to fit the int; fields 2 and 3 carry the payloads, and
        // the header opened here is closed last using the saved start position.
        int start = IconShapeValidator.beginObjectHeader(parcel, 20293);
        IconShapeValidator.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(tag);
        IconShapeValidator.writeParcelable(parcel, 2, primary, i);
        IconShapeValidator.writeParcelable(parcel, 3, secondary, i);
        IconShapeValidator.finishObjectHeader(parcel, start);
    }
}
