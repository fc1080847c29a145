// Stand-in for a Compose frame callback (renamed into hype): it hands each frame on to its target, which says whether to wait
// for another. Kind 0 is called outside a frame clock, kind 1 by the context's clock.
package hype;

public final class FrameCallback {
    public final UpdateTarget target;
    public final int frames;
    public final int kind;

    public FrameCallback(UpdateTarget target, int frames, int kind) {
        this.target = target;
        this.frames = frames;
        this.kind = kind;
    }

    public boolean onFrame(long frameTimeNanos) {
        return target.onFrame(frameTimeNanos, frames);
    }
}
