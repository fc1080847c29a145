package hype;

/**
 * Which parts of a state change play (upstream's AnimationConfig): bit 1 the non-atomic parts
 * (page backgrounds, translations, scrim, depth), bit 2 the atomic ones (scale and fades).
 */
public final class TransitionFlags {
    public int mask = 3;
}
