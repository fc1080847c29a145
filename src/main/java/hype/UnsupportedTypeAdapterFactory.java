/*
 * Adapter factory that can be constructed but must never be asked for an adapter: create always
 * throws AssertionError, whatever codec or type token it gets.
 */
package hype;

import com.google.gson.reflect.TypeToken;

public final class UnsupportedTypeAdapterFactory implements AdapterFactory {

    private UnsupportedTypeAdapterFactory() {
     }

    /**
     * The int argument is ignored; it only gives this constructor public access.
     */
    public UnsupportedTypeAdapterFactory(int ignored) {
        this();
    }

    @Override
    public final ValueAdapter create(JsonCodec gson, TypeToken type) {
        throw new AssertionError("Factory should not be used");
     }
}
