package hype;

import com.google.gson.ToNumberPolicy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.ObjectTypeAdapter;

/** Values declared as Object; their numbers read as doubles, Gson's default. */
public final class NumberPolicy {

    public static final TypeAdapterFactory DEFAULT = ObjectTypeAdapter.getFactory(ToNumberPolicy.DOUBLE);

    private NumberPolicy() {
    }
}
