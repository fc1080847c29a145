package hype;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KClass;

/**
 * The parts an image loader works with, each registered for the data type it handles.
 */
public final class ImageComponents {
    // Registration entries, tried in order.
    public final List fetchers = new ArrayList();
    public final List decoders = new ArrayList();
    // Cache-key makers; the launcher registers none.
    public final List interceptors = new ArrayList();

    /**
     * Turns request data into an image (a Drawable or Bitmap); null when it cannot.
     */
    public interface Fetcher {
        Object fetch(Object data) throws Exception;
    }

    /**
     * Turns a fetched image into the image that is cached and handed out; null leaves it as is.
     */
    public interface Decoder {
        Object decode(Object data, Object image);
    }

    public static final class Registration {
        public final Object component;
        public final KClass type;

        public Registration(Object component, KClass type) {
            this.component = component;
            this.type = type;
        }

        public final boolean accepts(Object data) {
            return this.type.isInstance(data);
        }
    }
}
