package hype;

import android.content.Intent;

/** The result of a started activity (androidx's ActivityResult): its result code and the data it returned. */
public final class PositionedValue {
    // The result code (RESULT_OK is -1); code is the same value under the other name callers use.
    public final int kind;
    public final int code;
    // The returned data, may be null; data is the same value under the other name callers use.
    public final Intent offset;
    public final Intent data;

    public PositionedValue(Intent data, int code) {
        this.kind = code;
        this.code = code;
        this.offset = data;
        this.data = data;
    }

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + this.code + ", data=" + this.data + '}';
    }
}
