package hype;

/** One keyframe; a fixed one holds its value over the whole time. */
public interface FrameEntry {
    boolean isFixed();
}
