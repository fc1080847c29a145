/*
 * Packages one of five small actions on a connection host or animation scope as a suspendable
 * closure, chosen by caseIndex. call builds a fresh instance with the same case and the given
 * continuation, then runs it at once with the unit value. invokeSuspend first rethrows any failure
 * carried in its argument, then casts the wrapped value and performs the action. Every path
 * returns UnitValue.INSTANCE.
 */
package hype;

public final class SwitchCallable extends ClosureBase implements SuspendCall
{
    // Selects the action run on the wrapped value
    public final byte caseIndex;
    public final Object value;
    
    @Override
    public final Object invokeSuspend(final Object p0) {
        final byte caseIndex = this.caseIndex;
        final Object unit = UnitValue.INSTANCE;
        final Object value = this.value;
        switch (caseIndex) {
            case 0: {
                FailureChecks.throwOnFailure(p0);
                ((ConnectionHost)value).connected = false;
                return unit;
            }
            case 1: {
                FailureChecks.throwOnFailure(p0);
                ((ConnectionHost)value).disconnect();
                return unit;
            }
            case 2: {
                FailureChecks.throwOnFailure(p0);
                final ConnectionHost clientHost = (ConnectionHost)value;
                // Feeds the current connected value back through setConnected, so the state is
                // reapplied through the setter rather than changed.
                clientHost.setConnected(clientHost.connected);
                return unit;
            }
            case 3: {
                FailureChecks.throwOnFailure(p0);
                ((ConnectionHost)value).connect();
                return unit;
            }
            // Any caseIndex other than 0 to 3 treats value as an AnimationScope and cancels it.
            default: {
                FailureChecks.throwOnFailure(p0);
                ((AnimationScope)value).cancel();
                return unit;
            }
        }
    }
    
    
    @Override
    public Object call(final Object o) {
        final byte caseIndex = this.caseIndex;
        final Object unit = UnitValue.INSTANCE;
        final Object value = this.value;
        final Resumable continuation = (Resumable)o;
        switch (caseIndex) {
            case 0: {
                new SwitchCallable((ConnectionHost)value, continuation, (byte) 0).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                new SwitchCallable((ConnectionHost)value, continuation, (byte) 1).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                new SwitchCallable((ConnectionHost)value, continuation, (byte) 2).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                new SwitchCallable((ConnectionHost)value, continuation, (byte) 3).invokeSuspend(unit);
                return unit;
            }
            // A caseIndex above 3 is normalised to 4 in the new instance. The action is the same
            // either way.
            default: {
                new SwitchCallable((AnimationScope)value, continuation, (byte) 4).invokeSuspend(unit);
                return unit;
            }
        }
    }
    
    
    /**
     * Passes arity 1 and the continuation to ClosureBase. Callers must pair caseIndex with a value
     * of the matching type.
     */
    public SwitchCallable(final Object o, final Resumable continuation, final byte caseIndex) {
        super(1, continuation);
        this.caseIndex = caseIndex;
        this.value = o;
    }
}
