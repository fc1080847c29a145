// Stand-in for Compose UI's GraphicsLayerV23 (renamed into hype): a layer on the hidden RenderNode API of the owner view; the stand-in records nothing.
package hype;

public class CompatLayerFactory implements LayerFactory {
    public final OwnerView ownerView;
    public final LambdaTask canvasHolder;
    public final CanvasDrawScope drawScope;

    public CompatLayerFactory(OwnerView ownerView, LambdaTask canvasHolder, CanvasDrawScope drawScope) {
        this.ownerView = ownerView;
        this.canvasHolder = canvasHolder;
        this.drawScope = drawScope;
    }

    @Override
    public void discardDisplayList() {
    }
}
