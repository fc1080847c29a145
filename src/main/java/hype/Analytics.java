package hype;

import android.util.Log;

/**
 * The logger shared by the background trackers: one instance, and tags made from a short name.
 */
public class Analytics {
    private static final int MAX_TAG_LENGTH = 23;
    private static final String PREFIX = "WM-";
    private static volatile Analytics instance;

    public static Analytics getInstance() {
        Analytics current = instance;
        if (current == null) {
            synchronized (Analytics.class) {
                current = instance;
                if (current == null) {
                    current = new Analytics();
                    instance = current;
                }
            }
        }
        return current;
    }

    /* Makes a log tag for name, cut to the length Android allows. */
    public static String createTag(String name) {
        StringBuilder sb = new StringBuilder(MAX_TAG_LENGTH);
        sb.append(PREFIX);
        int room = MAX_TAG_LENGTH - PREFIX.length();
        sb.append(name.length() > room ? name.substring(0, room) : name);
        return sb.toString();
    }

    public static String log(String name) {
        return createTag(name);
    }

    public void debug(String tag, String message) {
        if (LogSettings.level <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }
}
