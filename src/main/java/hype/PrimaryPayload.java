package hype;

import android.os.Parcelable;

// The first payload of a ParcelableEventPair (field 2).
public interface PrimaryPayload extends Parcelable {
}
