// Stand-in for Compose UI's GraphicsLayerV29 (renamed into hype): a layer on a RenderNode; the stand-in records nothing.
package hype;

public class NativeLayerFactory implements LayerFactory {
    @Override
    public void discardDisplayList() {
    }
}
