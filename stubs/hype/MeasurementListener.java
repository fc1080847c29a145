// Stand-in for a measurement event listener (Firebase Analytics, renamed into hype): only the members the launcher calls.
package hype;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class MeasurementListener implements AppMeasurementSdk.OnEventListener {
    public final EventSessionHandler handler;

    public MeasurementListener(EventSessionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onEvent(String origin, String name, Bundle params, long timestamp) {
    }
}
