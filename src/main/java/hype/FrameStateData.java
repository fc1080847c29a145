package hype;

import java.util.List;

// The fields of a FrameState: name, importance and its frames.
public final class FrameStateData extends FrameState {
    public final String name;
    public final int importance;
    public final List frames;

    public FrameStateData(String name, int importance, List frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
