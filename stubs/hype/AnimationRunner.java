// Stand-in for Compose's animation frame step (renamed into hype): nothing is animated between frames, so each frame hands the scope straight to the frame block.
package hype;

public final class AnimationRunner {
    private AnimationRunner() {
    }

    public static void runAnimation(AnimationHost scope, long frameTimeNanos, float durationScale, AnimationQueue animation,
            FrameListener state, SingleArgFunction block) {
        block.invoke(scope);
    }
}
