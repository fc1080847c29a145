package hype;

import android.os.Parcelable;

// The second payload of a ParcelableEventPair (field 3).
public interface SecondaryPayload extends Parcelable {
}
