// Stand-in for the kotlinx.serialization serializer generated for Firebase sessions' SessionConfigs, renamed.
package hype;

public final class SerializerProvider implements KSerializer {
    public static final SerializerProvider INSTANCE = new SerializerProvider();

    @Override
    public Class type() {
        return SessionConfigs.class;
    }
}
