// Stand-in for transport-runtime's EventInternal.Builder (renamed into hype): only the members the launcher calls.
package hype;

import java.util.HashMap;
import java.util.Map;

public final class EventDataBuilder {
    public final Map<String, String> metadata = new HashMap<>();

    public EventDataBuilder addMetadata(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public EventData build() {
        return new EventData(new HashMap<>(metadata));
    }
}
