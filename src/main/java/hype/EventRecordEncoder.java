/*
 * Encodes an EventRecord by adding its event type, session data and app info under named
 * descriptors. The session data is an EventPayload, the type that EventPayloadEncoder writes.
 */
package hype;

import java.io.IOException;
import java.util.Collections;

/** Writes the fields of a EventRecord. */
public final class EventRecordEncoder implements ObjectEncoder {
    public static final EventRecordEncoder INSTANCE = new EventRecordEncoder();

    public static final FieldDescriptor EVENTTYPE = new FieldDescriptor("eventType", Collections.emptyMap());
    public static final FieldDescriptor SESSIONDATA = new FieldDescriptor("sessionData", Collections.emptyMap());
    public static final FieldDescriptor APPLICATIONINFO = new FieldDescriptor("applicationInfo", Collections.emptyMap());

    private EventRecordEncoder() {
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        // As in the payload encoder, a value or context of any other type makes these casts throw
        // ClassCastException.
        EventRecord item = (EventRecord) value;
        ObjectEncoderContext out = (ObjectEncoderContext) context;
        out.add(EVENTTYPE, item.eventType);
        out.add(SESSIONDATA, item.sessionData);
        out.add(APPLICATIONINFO, item.applicationInfo);
    }
}
