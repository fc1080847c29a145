package hype;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Base of the launcher's own type adapters: Gson's read and write hand on to the renamed forms,
 * which take the launcher's reader and writer views of Gson's JsonReader and JsonWriter.
 */
public abstract class BaseTypeAdapter extends ValueAdapter {

    // Subclasses override write or writeValue (its renamed form), and read or
    // readValue; each hands on to the other.
    public void write(JsonValueWriter writer, Object value) {
        writeValue(writer, value);
    }

    public Object read(BaseModel reader) {
        return readValue(reader);
    }

    public void writeValue(JsonValueWriter writer, Object value) {
        write(writer, value);
    }

    public Object readValue(BaseModel reader) {
        return read(reader);
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        write(new JsonValueWriter(out), value);
    }

    @Override
    public final Object read(JsonReader in) {
        return read(new BaseModel(in));
    }
}
