package hype;

public final class SerializerHolder {

    public final ZOH3o3BVqEZM8DrqbeUy3VMXD serializer() {
        // Returns the shared SerializerProvider.INSTANCE rather than creating a serializer.
        return SerializerProvider.INSTANCE;
    }
}
