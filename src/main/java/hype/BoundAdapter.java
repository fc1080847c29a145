package hype;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

/**
 * An adapter bound to one type (Gson's TypeAdapters.newFactory): kind 0 binds it to a raw class,
 * kind 2 to an exact TypeToken.
 */
public final class BoundAdapter implements TypeAdapterFactory {

    public final TypeAdapterFactory delegate;

    public BoundAdapter(byte kind, TypeAdapter adapter, Object target) {
        if (kind == 2) {
            this.delegate = TypeAdapters.newFactory((TypeToken) target, adapter);
        } else {
            this.delegate = TypeAdapters.newFactory((Class) target, adapter);
        }
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return delegate.create(gson, type);
    }
}
