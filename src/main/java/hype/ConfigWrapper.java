/*
 * Adds Gson's @JsonAdapter handling as a TypeAdapterFactory, with each create call going to the
 * delegate.
 */
package hype;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.JsonAdapterAnnotationTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/** Classes annotated with @JsonAdapter (Gson's JsonAdapterAnnotationTypeAdapterFactory). */
public final class ConfigWrapper implements TypeAdapterFactory {

    public final JsonAdapterAnnotationTypeAdapterFactory delegate;

    public ConfigWrapper(FolderEntryItem config) {
        // The delegate is given config's constructors, which it uses to build the adapter classes
        // that the annotations name.
        this.delegate = new JsonAdapterAnnotationTypeAdapterFactory(config.constructors);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return delegate.create(gson, type);
    }
}
