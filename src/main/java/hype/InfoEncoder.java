/*
 * Turns a value tree into a JSON string with Gson's JsonWriter: scalars, enums and iterables are
 * written directly, and any other object is looked up by its exact class in the encoder map. That
 * encoder fills a JSON object through a context that writes each field name and recurses into its
 * value.
 */
package hype;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

/**
 * Encodes report objects as JSON with the registered encoders: an object of a registered type
 * becomes a JSON object of the fields its encoder adds. The kind is the merged class id.
 */
public final class InfoEncoder {
    public final Map<Class, ObjectEncoder> encoders;
    public final boolean ignoreNulls;
    public final byte kind;

    public InfoEncoder(InfoEncoderBuilder builder, byte kind) {
        // A copy, so registrations made on the builder afterwards do not reach this encoder.
        this.encoders = new HashMap<>(builder.encoders);
        this.ignoreNulls = builder.ignoreNulls;
        this.kind = kind;
    }

    public String encode(Object value) {
        StringWriter out = new StringWriter();
        try {
            JsonWriter writer = new JsonWriter(out);
            write(writer, value);
            writer.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toString();
    }

    private void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof String) {
            writer.value((String) value);
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof Enum) {
            writer.value(((Enum) value).name());
        } else if (value instanceof Iterable) {
            writer.beginArray();
            for (Object element : (Iterable) value) {
                write(writer, element);
            }
            writer.endArray();
        } else {
            // Matches the exact runtime class only, so a subclass of a registered type without its
            // own entry fails; maps, not being Iterable, also need an encoder.
            ObjectEncoder encoder = this.encoders.get(value.getClass());
            if (encoder == null) {
                throw new IllegalArgumentException("No encoder for " + value.getClass());
            }
            writer.beginObject();
            encoder.encode(value, new Context(writer));
            writer.endObject();
        }
    }

    private final class Context implements ObjectEncoderContext {
        private final JsonWriter writer;

        Context(JsonWriter writer) {
            this.writer = writer;
        }

        @Override
        public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
            // With ignoreNulls a null field is omitted, name included; otherwise it is written as
            // a JSON null. E.g. fields id=1 and tags=["a"] give {"id":1,"tags":["a"]}.
            if (value == null && InfoEncoder.this.ignoreNulls) {
                return this;
            }
            this.writer.name(field.name);
            write(this.writer, value);
            return this;
        }
    }
}
