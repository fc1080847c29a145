// Stand-in for com.google.protobuf.ExtensionRegistryLite (protobuf-javalite, renamed): the empty registry; no message here has extensions.
package hype;

public final class ProtoExtensionRegistry {
    public static final ProtoExtensionRegistry EMPTY = new ProtoExtensionRegistry();
}
