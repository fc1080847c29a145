package hype;

import java.util.List;

/**
 * The visible items of a layout, in order.
 */
public class OffsetParams {
    public List data;
}
