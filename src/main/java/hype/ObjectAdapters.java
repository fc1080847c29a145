package hype;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.ArrayTypeAdapter;

/** Arrays of any component type (Gson's ArrayTypeAdapter). */
public final class ObjectAdapters {

    public static final TypeAdapterFactory FACTORY = ArrayTypeAdapter.FACTORY;

    private ObjectAdapters() {
    }
}
