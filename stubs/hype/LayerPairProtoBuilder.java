// Stand-in for LayerPairProto's generated builder (protobuf-lite, renamed): fills the message it was made with.
package hype;

public final class LayerPairProtoBuilder extends BaseController {
    public LayerPairProtoBuilder(LayerPairProto message) {
        super(message);
    }
}
