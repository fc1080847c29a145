// Stand-in for com.google.android.gms.measurement.api.AppMeasurementSdk (Firebase, an AAR): only the members the launcher calls.
package com.google.android.gms.measurement.api;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppMeasurementSdk {
    public interface OnEventListener {
        void onEvent(String origin, String name, Bundle params, long timestamp);
    }

    private final List<OnEventListener> listeners = new CopyOnWriteArrayList<>();

    /** Registers a listener for logged events; nothing is logged here, so it is never called. */
    public void registerOnMeasurementEventListener(OnEventListener listener) {
        listeners.add(listener);
    }
}
