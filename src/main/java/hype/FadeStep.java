package hype;

/** One step of a fade. */
public class FadeStep {
}
