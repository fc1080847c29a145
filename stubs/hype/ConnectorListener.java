// Stand-in for the analytics connector's listener (Firebase analytics-connector, renamed): told of each event it asked for.
package hype;

import android.os.Bundle;

public interface ConnectorListener {
    void dispatch(int id, Bundle extras);
}
