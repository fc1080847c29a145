package hype;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.JsonIOException;

// The launcher's view of Gson's JsonWriter, as its type adapters write values; write failures come out as JsonIOException.
public final class JsonOutput {
    public final JsonWriter out;

    public JsonOutput(JsonWriter out) {
        this.out = out;
    }

    public void nullValue() {
        try {
            out.nullValue();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public void value(long value) {
        try {
            out.value(value);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
