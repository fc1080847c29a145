// Stand-in for Coil's AsyncImageState (renamed into hype): the request, the model equality delegate and the image loader that loads it.
package hype;

public final class IconState {
    public final IconRequest request;
    public final Object equality;
    public final ImageLoaderApi loader;
    // The image loaded, or null.
    public Object image;

    public IconState(IconRequest request, Object equality, ImageLoaderApi loader) {
        this.request = request;
        this.equality = equality;
        this.loader = loader;
    }
}
