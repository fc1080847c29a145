// Stand-in for the analytics connector's event-name handler (Firebase analytics-connector, renamed): hands the SDK's events whose names it holds to its listener.
package hype;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;

public final class EventBridge {
    /** The event names handed on. */
    public final Object allowedEvents = new HashSet();
    /** The ConnectorListener told of them. */
    public final Object themeState;

    public EventBridge(AppMeasurementSdk sdk, ConnectorListener listener) {
        this.themeState = listener;
        sdk.registerOnMeasurementEventListener(new FilteredEventListener(this));
    }
}
