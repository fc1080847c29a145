/*
 * Serves as a value key built from an image loader, a request and the delegate that decides
 * request equality. The loader and the delegate are compared directly, while the two requests are
 * compared and hashed only through the delegate, so equal keys can hold requests that are not
 * equal() themselves.
 */
package hype;

public final class ImageLoaderInput {
    public final ImageLoader imageLoader;
    public final ModelEqualityDelegate modelEqualityDelegate;
    public final IconRequest request;

    public ImageLoaderInput(ImageLoader imageLoader, IconRequest imageRequest, ModelEqualityDelegate modelEqualityDelegate) {
        this.imageLoader = imageLoader;
        this.request = imageRequest;
        this.modelEqualityDelegate = modelEqualityDelegate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ImageLoaderInput)) {
                return false;
            }
            ImageLoaderInput imageLoaderInput = (ImageLoaderInput) obj;
            // The requests are compared with this object's delegate, which at this point is known
            // to equal the other object's delegate.
            if (!Closer.areEqual(this.imageLoader, imageLoaderInput.imageLoader) || !Closer.areEqual(this.modelEqualityDelegate, imageLoaderInput.modelEqualityDelegate) || !this.modelEqualityDelegate.requestsEqual(this.request, imageLoaderInput.request)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a loader hash of 1, a delegate hash of 2 and a request hash of 3 give
        // (1*31+2)*31+3 = 1026. The loader and the delegate must both be non-null.
        return this.modelEqualityDelegate.hash(this.request) + ((this.modelEqualityDelegate.hashCode() + (this.imageLoader.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Input(imageLoader=" + this.imageLoader + ", request=" + this.request + ", modelEqualityDelegate=" + this.modelEqualityDelegate + ")";
    }
}
