// Stand-in for com.google.android.gms.common.api.Status (Play services): only the members the launcher calls.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent pendingIntent;
    public final Object connectionResult;

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, Object connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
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
