package hype;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The URLs the measurement service recorded and when the last one was added. */
public final class UrlCache {
    public final List<String> urls = Collections.synchronizedList(new ArrayList<>());
    public final TimestampStore timestamp = new TimestampStore();
}
