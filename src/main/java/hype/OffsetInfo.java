package hype;

/**
 * A laid-out item with its offset.
 */
public class OffsetInfo {
    public int offset;
}
