package hype;

import java.util.Map;

/** A memory cache hit: the image and the extras stored with it. */
public final class MatchResult {
    public final CacheValue image;
    public final Map extras;

    public MatchResult(CacheValue image, Map extras) {
        this.image = image;
        this.extras = extras;
    }
}
