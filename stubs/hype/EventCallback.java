// Stand-in for the measurement SDK's event listener under another name (Firebase Analytics, renamed): AppMeasurementSdk.OnEventListener.
package hype;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public interface EventCallback extends AppMeasurementSdk.OnEventListener {
}
