/*
 * Accumulates fetcher and decoder registrations, each paired with its data type, into one
 * ImageComponents in the order the add calls are made; each add returns the builder so calls can
 * be chained.
 */
package hype;

import kotlin.reflect.KClass;

/**
 * Collects fetchers and decoders by data type into ImageComponents.
 */
public final class ImageLoaderBuilder {
    public final byte kind;
    public final ImageComponents components = new ImageComponents();

    public ImageLoaderBuilder(byte kind) {
        this.kind = kind;
    }

    public final ImageLoaderBuilder addFetcher(ImageComponents.Fetcher fetcher, KClass type) {
        this.components.fetchers.add(new ImageComponents.Registration(fetcher, type));
        return this;
    }

    public final ImageLoaderBuilder addDecoder(ImageComponents.Decoder decoder, KClass type) {
        this.components.decoders.add(new ImageComponents.Registration(decoder, type));
        return this;
    }

    /**
     * Hands out the very components object being filled, so adds made after this call still show
     * up in it.
     */
    public final ImageComponents build() {
        return this.components;
    }
}
