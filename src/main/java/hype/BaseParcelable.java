package hype;

import android.os.Parcelable;

// Base of the safe-parcelable data classes: no file descriptors in their contents.
public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
