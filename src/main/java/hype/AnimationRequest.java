package hype;

/** The result of an image request, handed to the transition. */
public abstract class AnimationRequest {
}
