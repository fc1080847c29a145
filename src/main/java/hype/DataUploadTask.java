package hype;

import android.os.Bundle;

// Telemetry task — may carry Bundle, Exception, or DispatchTask based on kind
public final class DataUploadTask extends BaseTask {

    // Task type discriminator: 0=Bundle, 1=DispatchTask, 2=Exception
    public final byte kind;

    // Payload — cast to Bundle, Exception, or DispatchTask based on kind before use
    public final Object payload;

    // Analytics context used to access logging backend
    public final AnalyticsContext wrapper;

    // Full constructor with kind tag for multi-type payload dispatch
    public DataUploadTask(AnalyticsContext context, Object payload, byte kind) {
        // Only this constructor passes true to the base task. The exception constructor passes
        // false.
        super(context, true);
        this.kind = kind;
        this.payload = payload;
        this.wrapper = context;
    }

    // Constructor for Exception payloads
    public DataUploadTask(AnalyticsContext context, Exception exception) {
        super(context, false);
        this.kind = 2;
        this.payload = exception;
        this.wrapper = context;
    }

    @Override
    public final void run() {
        // Any kind other than 0 or 1 takes the exception branch. A payload of the wrong type then
        // fails at the cast.
        switch (kind) {
            case 0 -> {
                // measurement is read when the task runs, not when it is built. It is null-checked
                // in every branch before the payload is used.
                var client = wrapper.measurement;
                NullChecks.checkNotNull(client);
                var caller = (Bundle) payload;
                client.setConditionalUserProperty(caller, timestamp);
            }
            case 1 -> {
                var client = wrapper.measurement;
                NullChecks.checkNotNull(client);
                var dispatchTask = (DispatchTask) payload;
                var callback = new BatchCallback(this, dispatchTask);
                client.retrieveAndUploadBatches(callback);
            }
            default -> {
                var client = wrapper.measurement;
                NullChecks.checkNotNull(client);
                var exception = (Exception) payload;
                var errParams = new ValueWrapper(exception);
                var argA = new ValueWrapper(null);
                var argB = new ValueWrapper(null);
                // Logged at level 5 with the exception and two null arguments.
                client.logHealthData(5, "Error with data collection. Data lost.", errParams, argA, argB);
            }
        }
    }
}
