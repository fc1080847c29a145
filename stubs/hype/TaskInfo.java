// Stand-in for the measurement service's stored settings (Firebase Analytics, renamed): the default event parameters.
package hype;

import android.os.Bundle;

public final class TaskInfo {
    /** The settings under the name CallbackRunnable reads them by. */
    public final TaskInfo state = this;
    public final Bundle parameters = new Bundle();

    /** A copy of the stored parameters. */
    public Bundle getBundle() {
        return new Bundle(parameters);
    }
}
