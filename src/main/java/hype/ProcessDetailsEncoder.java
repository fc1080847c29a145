/*
 * Encodes a ProcessDetails into an ObjectEncoderContext as four named fields in a fixed order:
 * process name, pid, importance, then the default-process flag. A single shared INSTANCE serves
 * all callers, and the private constructor blocks any others.
 */
package hype;

import java.io.IOException;
import java.util.Collections;

/** Writes the fields of a ProcessDetails. */
public final class ProcessDetailsEncoder implements ObjectEncoder {
    public static final ProcessDetailsEncoder INSTANCE = new ProcessDetailsEncoder();

    /**
     * Each descriptor has an empty property map, so its name alone identifies the field.
     */
    public static final FieldDescriptor PROCESSNAME = new FieldDescriptor("processName", Collections.emptyMap());
    public static final FieldDescriptor PID = new FieldDescriptor("pid", Collections.emptyMap());
    public static final FieldDescriptor IMPORTANCE = new FieldDescriptor("importance", Collections.emptyMap());
    public static final FieldDescriptor ISDEFAULTPROCESS = new FieldDescriptor("isDefaultProcess", Collections.emptyMap());

    private ProcessDetailsEncoder() {
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        // Both casts throw ClassCastException unless they get a ProcessDetails and an
        // ObjectEncoderContext.
        ProcessDetails item = (ProcessDetails) value;
        ObjectEncoderContext out = (ObjectEncoderContext) context;
        out.add(PROCESSNAME, item.processName);
        out.add(PID, item.pid);
        out.add(IMPORTANCE, item.importance);
        out.add(ISDEFAULTPROCESS, item.isDefaultProcess);
    }
}
