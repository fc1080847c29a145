package hype;

import com.google.gson.TypeAdapterFactory;

// Gson's TypeAdapterFactory under its renamed name: the factory a DelegatingTypeAdapter skips
// past when it asks the codec for the next adapter of its type.
public interface GsonTypeAdapterFactory extends TypeAdapterFactory {
}
