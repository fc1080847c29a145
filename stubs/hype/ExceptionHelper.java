// Stand-in for the library's suspend function that ContinuationState re-enters (renamed into hype).
package hype;

import kotlin.coroutines.Continuation;

public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    // Its state machine is not in the tree: a resumed call finishes with the value it was resumed with.
    public static Object coroutineFactory(Object first, Object second, Object third, Object fourth, Object fifth,
            Continuation continuation) {
        return ((ContinuationState) continuation).savedInput;
    }
}
