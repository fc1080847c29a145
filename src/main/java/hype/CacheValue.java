package hype;

/** An image held in the memory cache. */
public interface CacheValue {
    boolean isShareable();

    int getWidth();

    int getHeight();

    long getSize();
}
