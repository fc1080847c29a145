/*
 * Builds Gson's reflective adapter factory from the config's constructors, the naming policy,
 * Gson's default excluder, the annotation factory inside annotations and the access filters.
 * create forwards to that factory. level is only stored.
 */
package hype;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Any other object, field by field (Gson's ReflectiveTypeAdapterFactory). level is the engine's
 * start level; filters are Gson ReflectionAccessFilters.
 */
public final class ReflectiveAdapterFactory implements TypeAdapterFactory {

    public final int level;
    public final ReflectiveTypeAdapterFactory delegate;

    public ReflectiveAdapterFactory(FolderEntryItem config, int level, NamingPolicy policy,
            ConfigWrapper annotations, List filters) {
        this.level = level;
        // Excluder.DEFAULT applies Gson's default exclusions, which skip transient and static
        // fields, and adds no custom exclusion strategies.
        this.delegate = new ReflectiveTypeAdapterFactory(config.constructors, policy, Excluder.DEFAULT,
                annotations.delegate, filters);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return delegate.create(gson, type);
    }
}
