/*
 * Runs one of several small actions picked by the kind byte, with payload as the receiver that
 * each branch casts to its own type. The kind is fixed at construction, so each instance always
 * runs the same branch. Some branches return Unit or Boolean.FALSE after a side effect, and others
 * compute or pass through a list.
 */
package hype;

import android.app.Application;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class ActionCallable extends BaseLambda implements ForegroundInfoProvider {
    /**
     * Picks the switch branch in call; values 0 to 4 have their own case and any other value takes
     * the default branch.
     */
    public final byte kind;
    /**
     * Receiver for the chosen branch; its runtime type must match what that branch casts to, or
     * call throws ClassCastException.
     */
    public final Object payload;

    public ActionCallable(Object receiver, byte kind) {
        super(0);
        this.kind = kind;
        this.payload = receiver;
    }

    @Override
    public final Object call() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.payload;
        switch (kind) {
            case 0:
                ((CallHandler) receiver).onCall();
                // The handler's own result is ignored; this branch always answers false.
                return Boolean.FALSE;
            case 1:
                ((ValueHolder3) receiver).setValue(Boolean.FALSE);
                return unit;
            case 2:
                TransitionHolder holder = (TransitionHolder) receiver;
                Object enter = holder.transition.getCurrentState();
                TransitionPhase exit = TransitionPhase.PostExit;
                // True only when the transition is already in PostExit and its target state is
                // PostExit too; if either is still another phase the answer is false.
                Boolean result = Boolean.valueOf(enter == exit && holder.targetState.getValue() == exit);
                return result;
            case 3:
                return (List) receiver;
            case 4:
                List res;
                try {
                    // lets the catch below compile; the call may throw this exception undeclared
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    res = (List) ((ForegroundInfoProvider) receiver).call();
                } catch (SSLPeerUnverifiedException e) {
                    // An SSLPeerUnverifiedException from the inner call turns into an empty list
                    // instead of propagating.
                    res = EmptyLists.EMPTY;
                }
                return res;
            default:
                FlowBuilder.STRING_SET((Application) ((ApplicationHolder) receiver).payload);
                return unit;
        }
    }
}
