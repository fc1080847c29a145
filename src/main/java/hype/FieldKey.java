package hype;

import java.util.Collections;

// A field name for a MapWriter: a FieldDescriptor without properties.
public final class FieldKey {
    public final FieldDescriptor descriptor;

    private FieldKey(FieldDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public static FieldKey of(String name) {
        return new FieldKey(new FieldDescriptor(name, Collections.emptyMap()));
    }
}
