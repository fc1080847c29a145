package hype;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

/**
 * The configured JSON codec (renamed Gson): a real Gson whose factories are the engine's, in the
 * engine's order.
 */
public final class JsonCodec {

    public final Gson gson;

    public JsonCodec(JsonEngine engine) {
        List factories = engine.createFactories(JsonEngine.emptyConfig, JsonEngine.configWrapper);
        GsonBuilder builder = new GsonBuilder();
        // GsonBuilder puts the last registered factory first, so they are registered backwards.
        for (int i = factories.size() - 1; i >= 0; i--) {
            Object factory = factories.get(i);
            if (factory != null) {
                builder.registerTypeAdapterFactory((TypeAdapterFactory) factory);
            }
        }
        this.gson = builder.create();
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public Object fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    // getDelegateAdapter: the adapter for the type that the factories after skipPast make.
    public BaseTypeAdapter create(TypeAdapterFactory skipPast, TypeToken typeToken) {
        final TypeAdapter adapter = gson.getDelegateAdapter(skipPast, typeToken);
        return new BaseTypeAdapter() {
            @Override
            public void write(JsonValueWriter writer, Object value) {
                try {
                    adapter.write(writer.out, value);
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
            }

            @Override
            public Object read(BaseModel reader) {
                try {
                    return adapter.read(reader.in);
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
            }
        };
    }
}
