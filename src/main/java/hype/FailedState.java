package hype;

import kotlinx.coroutines.CompletedExceptionally;

// kotlinx.coroutines' CompletedExceptionally under the launcher's name: the state of a failed resume.
public class FailedState extends CompletedExceptionally {
    public FailedState(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
