/*
 * Converts AtomicBoolean values to and from JSON booleans: write emits the current value, and read
 * wraps the boolean it reads in a new AtomicBoolean.
 */
package hype;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * {@link java.util.concurrent.atomic.AtomicBoolean} type adapter.
 */
public class AtomicBooleanAdapter extends BaseTypeAdapter {

    @Override
    public final void write(JsonValueWriter out, Object value) {
        out.writeBoolean(((AtomicBoolean)value).get());
    }

    @Override
    public final Object read(BaseModel in) {
        return new AtomicBoolean(in.readBoolean());
    }
}
