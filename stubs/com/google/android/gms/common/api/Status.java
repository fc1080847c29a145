// Stand-in for com.google.android.gms.common.api.Status (Play services): only the members the launcher calls.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class Status {
    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent pendingIntent;
    public final Object connectionResult;
    /** The status code under its renamed name. */
    public final int code;

    /**
     * Reads a Status as Play services writes it: a safe-parcel object (header 0x4F45 and its size)
     * of numbered fields, 1 the code, 2 the message, 3 the pending intent; others are skipped.
     */
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            int header = in.readInt();
            if ((header & 0xffff) != 0x4F45) {
                throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
            }
            int size = size(in, header);
            int end = in.dataPosition() + size;
            int code = 0;
            String message = null;
            PendingIntent intent = null;
            while (in.dataPosition() < end) {
                int field = in.readInt();
                int fieldSize = size(in, field);
                int start = in.dataPosition();
                switch (field & 0xffff) {
                    case 1 -> code = in.readInt();
                    case 2 -> message = fieldSize == 0 ? null : in.readString();
                    case 3 -> intent = fieldSize == 0 ? null : PendingIntent.CREATOR.createFromParcel(in);
                    default -> { }
                }
                in.setDataPosition(start + fieldSize);
            }
            return new Status(code, message, intent, null);
        }

        // A size of 0xffff in the header's high half means the size follows as an int.
        private int size(Parcel in, int header) {
            return (header & 0xffff0000) != 0xffff0000 ? header >>> 16 : in.readInt();
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, Object connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
        this.code = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }
}
