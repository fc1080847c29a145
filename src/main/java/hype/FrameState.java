package hype;

// A process/thread state in a report; FrameStateData holds its fields.
public abstract class FrameState {
}
