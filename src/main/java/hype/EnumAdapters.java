package hype;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;

/** Enums, by constant name or @SerializedName (Gson's enum factory). */
public final class EnumAdapters {

    public static final TypeAdapterFactory FACTORY = TypeAdapters.ENUM_FACTORY;

    private EnumAdapters() {
    }
}
