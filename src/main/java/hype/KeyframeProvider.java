package hype;

import java.util.List;

/** Holds a list of keyframes; it counts as empty when it has none that move. */
public interface KeyframeProvider {
    List getKeyframes();

    boolean isEmpty();
}
