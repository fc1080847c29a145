package hype;

import java.util.HashMap;
import java.util.Map;

/** Collects the encoders of the report types before the JSON encoder is made. */
public final class InfoEncoderBuilder {
    public final Map<Class, ObjectEncoder> encoders = new HashMap<>();
    // Null fields are left out of the output.
    public boolean ignoreNulls;

    public InfoEncoderBuilder register(Class type, ObjectEncoder encoder) {
        this.encoders.put(type, encoder);
        return this;
    }
}
