package hype;

/**
 * The position of a laid-out item: SESSION_STORE is its row (read for vertical lists), height
 * its column (read otherwise).
 */
public class Dimensions {
    public int SESSION_STORE;
    public int height;

    // The spacing between the font previews, in dp, and their text size (a packed TextUnit of 0: unspecified).
    public static final float DEFAULT_ELEVATION_DP = 8.0f;
    public static final long CACHE_KEY_SEED = 0L;
}
