/*
 * Turns a handler object into a Gson factory for one type. create answers only for a matching type
 * and returns a TreeTypeAdapter. Its serializer uses the handler when it is a Converter, and its
 * deserializer uses it when it is a DeserializationHandler. JsonAdapterFunctions converts between
 * Gson trees and the handler's values.
 */
package hype;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * A registered Converter and/or DeserializationHandler for one type (Gson's TreeTypeAdapter
 * factory). With matchRawType, the raw class matches too. A direction the handler lacks goes to
 * the next factory after this one.
 */
public final class FactoryBinding implements TypeAdapterFactory {

    public final Object handler;
    public final TypeToken exactType;
    public final boolean matchRawType;

    public FactoryBinding(Object handler, TypeToken exactType, boolean matchRawType) {
        this.handler = handler;
        this.exactType = exactType;
        this.matchRawType = matchRawType;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // The type matches when the tokens are equal, or, with matchRawType, when the registered
        // type is exactly the requested raw class. For example, a registered List.class with
        // matchRawType matches a request for List<String>.
        boolean matches = exactType.equals(type)
                || (matchRawType && exactType.getType() == type.getRawType());
        if (!matches) {
            // A null return tells Gson that this factory does not handle the type, so Gson asks
            // the next factory.
            return null;
        }
        JsonSerializer<T> serializer = null;
        if (handler instanceof Converter) {
            Converter converter = (Converter) handler;
            serializer = (src, typeOfSrc, context) -> JsonAdapterFunctions.toGson(converter.convert(src));
        }
        JsonDeserializer<T> deserializer = null;
        if (handler instanceof DeserializationHandler) {
            DeserializationHandler handler2 = (DeserializationHandler) handler;
            deserializer = (json, typeOfT, context) -> (T) handler2.fromMap(JsonAdapterFunctions.fromGson(json));
        }
        return new TreeTypeAdapter<>(serializer, deserializer, gson, type, this, true);
    }
}
