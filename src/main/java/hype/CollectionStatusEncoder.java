/*
 * Encodes a CollectionStatus through an ObjectEncoderContext as three named fields. The one shared
 * instance writes performance, crashlytics and sessionSamplingRate in that order.
 */
package hype;

import java.io.IOException;
import java.util.Collections;

/** Writes the fields of a CollectionStatus. */
public final class CollectionStatusEncoder implements ObjectEncoder {
    public static final CollectionStatusEncoder INSTANCE = new CollectionStatusEncoder();

    /**
     * Each descriptor names one field and has no extra properties, so the output key is the field
     * name alone.
     */
    public static final FieldDescriptor PERFORMANCE = new FieldDescriptor("performance", Collections.emptyMap());
    public static final FieldDescriptor CRASHLYTICS = new FieldDescriptor("crashlytics", Collections.emptyMap());
    public static final FieldDescriptor SESSIONSAMPLINGRATE = new FieldDescriptor("sessionSamplingRate", Collections.emptyMap());

    private CollectionStatusEncoder() {
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        // Both casts throw ClassCastException for any other value or context type.
        CollectionStatus item = (CollectionStatus) value;
        ObjectEncoderContext out = (ObjectEncoderContext) context;
        out.add(PERFORMANCE, item.performance);
        out.add(CRASHLYTICS, item.crashlytics);
        out.add(SESSIONSAMPLINGRATE, item.sessionSamplingRate);
    }
}
