/*
 * Values declared as Object are adapted by Gson's ObjectTypeAdapter factory, which is built once
 * here and given every create call.
 */
package hype;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.ObjectTypeAdapter;
import com.google.gson.reflect.TypeToken;

/** Values declared as Object, their numbers read in the given NumberModes mode. */
public final class NumberStrategy implements TypeAdapterFactory {

    public final TypeAdapterFactory delegate;

    public NumberStrategy(int mode) {
        // mode runs 1 to 4; mode 3 picks LONG_OR_DOUBLE, so 3 reads as Long and 3.5 as Double.
        this.delegate = ObjectTypeAdapter.getFactory(new NumberModes(mode));
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return delegate.create(gson, type);
    }
}
