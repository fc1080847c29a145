package hype;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/** Values declared as Number, read in the given mode (Gson's NumberTypeAdapter factory). */
public final class NumberAdapter implements TypeAdapterFactory {

    public final TypeAdapterFactory delegate;

    /** The byte is ignored. */
    public NumberAdapter(NumberModes modes, byte ignored) {
        this.delegate = com.google.gson.internal.bind.NumberTypeAdapter.getFactory(modes);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return delegate.create(gson, type);
    }
}
