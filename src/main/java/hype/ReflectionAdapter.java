/*
 * In the constructor, picks either Gson's collection adapter factory or its map adapter factory,
 * and both build objects with the config's constructors. create forwards every request to the
 * chosen factory.
 */
package hype;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.CollectionTypeAdapterFactory;
import com.google.gson.internal.bind.MapTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Collections (kind 0) or maps (kind 1), built with the engine's object constructors (Gson's
 * CollectionTypeAdapterFactory and MapTypeAdapterFactory).
 */
public final class ReflectionAdapter implements TypeAdapterFactory {

    public final TypeAdapterFactory delegate;

    public ReflectionAdapter(FolderEntryItem config, byte kind) {
        // Only 0 selects collections; any other value, not just 1, builds the map factory.
        if (kind == 0) {
            this.delegate = new CollectionTypeAdapterFactory(config.constructors);
        } else {
            // false turns off Gson's complex map key serialization, so map keys are written as
            // JSON object names.
            this.delegate = new MapTypeAdapterFactory(config.constructors, false);
        }
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return delegate.create(gson, type);
    }
}
