// Stand-in for the foreground-layer message of LayerPairProto (a generated protobuf-lite message, renamed); its fields are not in the tree.
package hype;

public final class ForegroundLayerProto extends GeneratedMessageBase {
    private static final ForegroundLayerProto defaultInstance = new ForegroundLayerProto();

    /** The default instance. */
    public static ForegroundLayerProto MAP_VALUE() {
        return defaultInstance;
    }
}
