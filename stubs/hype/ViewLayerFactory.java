// Stand-in for Compose UI's GraphicsViewLayer (renamed into hype): a layer drawn by a child view of the layer container; the stand-in adds none.
package hype;

public class ViewLayerFactory implements LayerFactory {
    public final LayerContainer container;

    public ViewLayerFactory(LayerContainer container) {
        this.container = container;
    }

    @Override
    public void discardDisplayList() {
    }
}
