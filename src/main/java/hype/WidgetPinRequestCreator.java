/*
 * Rebuilds WidgetPinRequest objects by handing the Parcel to WidgetPinRequest's parcel
 * constructor, and makes typed arrays of them.
 */
package hype;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel creator of WidgetPinRequest (kind 20). */
public final class WidgetPinRequestCreator implements Parcelable.Creator<WidgetPinRequest> {
    public final byte kind;

    public WidgetPinRequestCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public WidgetPinRequest createFromParcel(Parcel in) {
        return new WidgetPinRequest(in);
    }

    @Override
    public WidgetPinRequest[] newArray(int size) {
        // The array's slots start null, as Parcelable.Creator expects.
        return new WidgetPinRequest[size];
    }
}
