/*
 * Encodes a LogEvent into an ObjectEncoderContext as two tagged fields, through the shared
 * INSTANCE.
 */
package hype;

import java.util.Collections;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class LogEventEncoder implements ObjectEncoder {

    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    public static final FieldDescriptor LOG_SOURCE;

    public static final FieldDescriptor LOG_EVENT_DROPPED;

    static {
        // Each descriptor carries its protobuf field number under the ProtoField key: logSource is
        // tag 1 and logEventDropped is tag 2; each property map is copied and wrapped read-only.
        ProtoFieldTag sourceTag = new ProtoFieldTag(1);
        Map sourceProperties = new HashMap<>();
        sourceProperties.put(ProtoField.class, sourceTag);
        LOG_SOURCE = new FieldDescriptor("logSource",
                Collections.unmodifiableMap(new HashMap<>(sourceProperties)));
        ProtoFieldTag droppedTag = new ProtoFieldTag(2);
        Map droppedProperties = new HashMap<>();
        droppedProperties.put(ProtoField.class, droppedTag);
        LOG_EVENT_DROPPED = new FieldDescriptor("logEventDropped",
                Collections.unmodifiableMap(new HashMap<>(droppedProperties)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Either cast fails with ClassCastException on any other type, before anything is added;
        // the fields are then written source first, dropped second.
        LogEvent event = (LogEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        context.add(LOG_SOURCE, event.logSource);
        context.add(LOG_EVENT_DROPPED, event.logEventDropped);
    }
}
