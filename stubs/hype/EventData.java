// Stand-in for transport-runtime's EventInternal (renamed into hype): only the members the launcher calls.
package hype;

import java.util.HashMap;
import java.util.Map;

public final class EventData {
    public final Map<String, String> metadata;

    public EventData(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public EventDataBuilder toBuilder() {
        EventDataBuilder builder = new EventDataBuilder();
        builder.metadata.putAll(metadata);
        return builder;
    }
}
