// Stand-in for Compose UI's GraphicsLayer (renamed into hype): a layer and what backs it; released once.
package hype;

public class LayerHandle {
    public final LayerFactory impl;
    public boolean released;

    public LayerHandle(LayerFactory impl) {
        this.impl = impl;
    }

    public void onRelease() {
        this.impl.discardDisplayList();
    }
}
