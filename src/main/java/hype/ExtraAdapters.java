package hype;

import com.google.gson.internal.bind.TypeAdapters;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Gson's remaining built-in factories: byte, short and the atomic int and boolean types. */
public final class ExtraAdapters {

    public static final List ADAPTERS = Collections.unmodifiableList(Arrays.asList(
            TypeAdapters.BYTE_FACTORY,
            TypeAdapters.SHORT_FACTORY,
            TypeAdapters.ATOMIC_INTEGER_FACTORY,
            TypeAdapters.ATOMIC_BOOLEAN_FACTORY,
            TypeAdapters.ATOMIC_INTEGER_ARRAY_FACTORY));

    private ExtraAdapters() {
    }
}
