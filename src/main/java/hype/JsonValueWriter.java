package hype;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The launcher's view of a Gson JsonWriter; write failures come out as JsonIOException.
 */
public final class JsonValueWriter {

    public final JsonWriter out;

    public JsonValueWriter(JsonWriter out) {
        this.out = out;
    }

    public void writeNull() {
        try {
            out.nullValue();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    // nullValue() under its renamed name.
    public void nullValue() {
        writeNull();
    }

    public void writeLong(long value) {
        try {
            out.value(value);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public void writeBoolean(boolean value) {
        try {
            out.value(value);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
