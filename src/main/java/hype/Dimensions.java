package hype;

/**
 * The position of a laid-out item: SESSION_STORE is its row (read for vertical lists), height
 * its column (read otherwise).
 */
public class Dimensions {
    public int SESSION_STORE;
    public int height;
}
