/*
 * Encodes an EventPayload through an ObjectEncoderContext by adding each of its six fields under
 * its own FieldDescriptor, in declaration order. The shared INSTANCE holds no state, so one
 * encoder serves every payload.
 */
package hype;

import java.io.IOException;
import java.util.Collections;

/** Writes the fields of a EventPayload. */
public final class EventPayloadEncoder implements ObjectEncoder {
    public static final EventPayloadEncoder INSTANCE = new EventPayloadEncoder();

    /**
     * The descriptors differ only by name, because all of their property maps are empty.
     */
    public static final FieldDescriptor SESSIONID = new FieldDescriptor("sessionId", Collections.emptyMap());
    public static final FieldDescriptor FIRSTSESSIONID = new FieldDescriptor("firstSessionId", Collections.emptyMap());
    public static final FieldDescriptor SESSIONINDEX = new FieldDescriptor("sessionIndex", Collections.emptyMap());
    public static final FieldDescriptor EVENTTIMESTAMPUS = new FieldDescriptor("eventTimestampUs", Collections.emptyMap());
    public static final FieldDescriptor DATACOLLECTIONSTATUS = new FieldDescriptor("dataCollectionStatus", Collections.emptyMap());
    public static final FieldDescriptor FIREBASEINSTALLATIONID = new FieldDescriptor("firebaseInstallationId", Collections.emptyMap());

    private EventPayloadEncoder() {
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        // These casts throw ClassCastException when the value is not an EventPayload or the
        // context is not an ObjectEncoderContext.
        EventPayload item = (EventPayload) value;
        ObjectEncoderContext out = (ObjectEncoderContext) context;
        out.add(SESSIONID, item.sessionId);
        out.add(FIRSTSESSIONID, item.firstSessionId);
        out.add(SESSIONINDEX, item.sessionIndex);
        out.add(EVENTTIMESTAMPUS, item.eventTimestampUs);
        out.add(DATACOLLECTIONSTATUS, item.dataCollectionStatus);
        out.add(FIREBASEINSTALLATIONID, item.firebaseInstallationId);
    }
}
