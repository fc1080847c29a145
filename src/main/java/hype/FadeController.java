package hype;

/** Runs fades; awaitFade suspends until the current one ends. */
public interface FadeController {
    Object awaitFade(Object target, kotlin.coroutines.Continuation continuation);
}
