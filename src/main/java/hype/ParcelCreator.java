/*
 * A Parcelable.Creator whose kind byte picks the class: kind 23 builds an AppWidgetInfoParcel from
 * the parcel, and kind 10 reads an IntentSenderRequest. newArray follows the same choice. Any
 * other kind makes both methods throw IllegalStateException.
 */
package hype;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel creators of the launcher's parcelables; the kind picks the class. Kind 23: AppWidgetInfoParcel; kind 10: IntentSenderRequest. */
public final class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (this.kind) {
            case 23:
                return new AppWidgetInfoParcel(in);
            // The two parcelables are read with their own classes' loaders and then the two ints;
            // reading them in another order would misalign every later field.
            case 10:
                // Same order as IntentSenderRequest.writeToParcel: sender, intent, requestCode, flags.
                return new IntentSenderRequest(
                        (android.content.IntentSender) in.readParcelable(android.content.IntentSender.class.getClassLoader()),
                        (android.content.Intent) in.readParcelable(android.content.Intent.class.getClassLoader()),
                        in.readInt(), in.readInt());
            default:
                throw new IllegalStateException("No parcelable of kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 23:
                return new AppWidgetInfoParcel[size];
            case 10:
                return new IntentSenderRequest[size];
            // An unknown kind fails here just as in createFromParcel, instead of returning an
            // array of the wrong type.
            default:
                throw new IllegalStateException("No parcelable of kind " + this.kind);
        }
    }
}
