/*
 * Writes a FrameState as a map of three fields, taken from its FrameStateData form: name,
 * importance as an int, then frames.
 */
package hype;

import java.io.IOException;

public final class FrameStateSerializer implements ObjectWriter {

    public static final FrameStateSerializer INSTANCE = new FrameStateSerializer();

    public static final FieldKey NAME = FieldKey.of("name");
    public static final FieldKey IMPORTANCE = FieldKey.of("importance");
    public static final FieldKey FRAMES = FieldKey.of("frames");

    @Override
    public final void write(Object o, Object o1) throws IOException {
        // Both casts throw ClassCastException unless the caller passes a FrameState that is also
        // FrameStateData, and a MapWriter.
        FrameState frameState = (FrameState) o;
        MapWriter writer = (MapWriter) o1;
        writer.put(NAME, ((FrameStateData) frameState).name);
        writer.putInt(IMPORTANCE, ((FrameStateData) frameState).importance);

        writer.put(FRAMES, ((FrameStateData) frameState).frames);
    }

}
