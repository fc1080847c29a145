package hype;

/** Owner of a suspending dispatch that its continuation re-enters. */
public interface DispatchSource {
    Object dispatch(Object first, Object second, kotlin.coroutines.Continuation continuation);

    // The shrinker's static form of the call.
    static Object dispatch(DispatchSource source, Object first, Object second, kotlin.coroutines.Continuation continuation) {
        return source.dispatch(first, second, continuation);
    }
}
