package hype;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** A floating point adapter; Gson's own double or float adapter does the work. */
public final class NumberTypeAdapter extends ValueAdapter {

    public final TypeAdapter delegate;

    public NumberTypeAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        delegate.write(out, value);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        return delegate.read(in);
    }
}
