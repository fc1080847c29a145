// Stand-in for the measurement SDK's service interface (Firebase Analytics, renamed into hype): the calls the client's tasks make.
package hype;

import android.os.Bundle;

public interface MeasurementService {
    void setConditionalUserProperty(Bundle property, long timestamp);

    void retrieveAndUploadBatches(BatchCallback callback);

    void logHealthData(int level, String message, ValueWrapper a, ValueWrapper b, ValueWrapper c);
}
