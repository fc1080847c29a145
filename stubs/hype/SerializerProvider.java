// Stand-in for the kotlinx.serialization serializer generated for Firebase sessions' SessionConfigs, renamed.
package hype;

public final class SerializerProvider implements ZOH3o3BVqEZM8DrqbeUy3VMXD {
    public static final SerializerProvider INSTANCE = new SerializerProvider();

    @Override
    public Class type() {
        return SessionConfigs.class;
    }
}
