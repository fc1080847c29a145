/*
 * Returns the same shared serializer instance from its provider on every call.
 */
package hype;

public final class SerializerHolder {

    public final KSerializer serializer() {
        return SerializerProvider.INSTANCE;
    }
}
