package hype;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Gson's TypeAdapter under another launcher name: read and write hand on to the renamed forms,
 * which take the launcher's views of Gson's JsonReader and JsonWriter.
 */
public abstract class TypeAdapter extends ValueAdapter {

    public abstract void write(JsonOutput out, Object value);

    public abstract Object read(BaseModel reader);

    @Override
    public final void write(JsonWriter out, Object value) {
        write(new JsonOutput(out), value);
    }

    @Override
    public final Object read(JsonReader in) {
        return read(new BaseModel(in));
    }
}
