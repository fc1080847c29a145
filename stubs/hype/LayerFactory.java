// Stand-in for Compose UI's GraphicsLayerImpl (renamed into hype): what backs a graphics layer; the stand-in draws nothing.
package hype;

public interface LayerFactory {
    /** Drops what the layer has recorded. */
    void discardDisplayList();
}
