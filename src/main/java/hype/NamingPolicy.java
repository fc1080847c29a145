package hype;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;

/**
 * Names JSON members after the fields and leaves out what Gson leaves out by default (Gson's
 * FieldNamingPolicy and Excluder).
 */
public final class NamingPolicy implements FieldNamingStrategy, TypeAdapterFactory {

    public static final NamingPolicy IDENTITY = new NamingPolicy(FieldNamingPolicy.IDENTITY);

    public final FieldNamingPolicy naming;

    private NamingPolicy(FieldNamingPolicy naming) {
        this.naming = naming;
    }

    @Override
    public String translateName(Field field) {
        return naming.translateName(field);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return Excluder.DEFAULT.create(gson, type);
    }
}
