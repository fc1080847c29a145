package hype;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/** An optional factory of the JSON engine; answers nothing when Gson has none to give. */
public final class LoaderType implements TypeAdapterFactory {

    public final TypeAdapterFactory delegate;

    public LoaderType(TypeAdapterFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return delegate == null ? null : delegate.create(gson, type);
    }
}
