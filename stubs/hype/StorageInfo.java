// Stand-in for Phenotype's storage-info message (a generated protobuf-lite message, renamed); its fields are not in the tree.
package hype;

public final class StorageInfo extends GeneratedMessageBase {
    private static final StorageInfo defaultInstance = new StorageInfo();

    public static StorageInfo parseFrom(byte[] bytes, ProtoExtensionRegistry registry) throws ProtoParseException {
        return (StorageInfo) parseMessage(defaultInstance, bytes, registry);
    }

    @Override
    public Object dynamicMethod(int method) {
        switch (method) {
            case 4:
                return new StorageInfo();
            case 6:
                return defaultInstance;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
