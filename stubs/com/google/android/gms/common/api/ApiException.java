// Stand-in for com.google.android.gms.common.api.ApiException (Play services, an AAR): a failed call's status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.status = status;
    }
}
