package hype;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Base of the launcher's own type adapters: Gson's read and write hand on to the renamed forms,
 * which take the launcher's reader and writer views of Gson's JsonReader and JsonWriter.
 */
public abstract class p4OWNTRMRZkhM extends ValueAdapter {

    public abstract void write(JsonValueWriter writer, Object value);

    public abstract Object read(BaseModel reader);

    @Override
    public final void write(JsonWriter out, Object value) {
        write(new JsonValueWriter(out), value);
    }

    @Override
    public final Object read(JsonReader in) {
        return read(new BaseModel(in));
    }
}
