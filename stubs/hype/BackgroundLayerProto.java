// Stand-in for the background-layer message of LayerPairProto (a generated protobuf-lite message, renamed); its fields are not in the tree.
package hype;

public final class BackgroundLayerProto extends GeneratedMessageBase {
    private static final BackgroundLayerProto defaultInstance = new BackgroundLayerProto();

    public static BackgroundLayerProto getDefaultInstance() {
        return defaultInstance;
    }
}
