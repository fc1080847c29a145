package hype;

import android.os.Bundle;

/** Logs an analytics event: origin, name and parameters. */
public interface EventLogger {
    void logEvent(String origin, String name, Bundle params);
}
