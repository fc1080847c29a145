/*
 * Registers one Gson adapter under both a primitive class and its wrapper class, so that for
 * example int and Integer share it. create forwards to the factory built once in the constructor.
 */
package hype;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

/** One adapter for a primitive type and its wrapper class (Gson's TypeAdapters.newFactory). */
public final class PrimitiveAdapter implements TypeAdapterFactory {

    public final TypeAdapterFactory delegate;

    public PrimitiveAdapter(Class primitive, Class boxed, TypeAdapter adapter) {
        this.delegate = TypeAdapters.newFactory(primitive, boxed, adapter);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Gson's newFactory returns null for any other type, so Gson moves on to its next factory.
        return delegate.create(gson, type);
    }
}
