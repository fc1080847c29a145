package hype;

import kotlin.coroutines.CoroutineContext;

/**
 * kotlinx.coroutines' ThreadContextElement under a launcher name: a context element that puts a
 * value in place on the thread while a coroutine runs there and puts the old one back after.
 * The library's update/restore calls hand on to swapThreadValue/setThreadValue.
 */
public interface ThreadContextElement extends ContextElement, kotlinx.coroutines.ThreadContextElement<Object> {

    /** Installs the element's value on the current thread and returns the one it replaced. */
    Object swapThreadValue();

    /** Puts a value back on the current thread. */
    void setThreadValue(Object value);

    Object fold(Lambda2 operation, Object initial);

    @Override
    default Object fold(BinaryFunction operation, Object initial) {
        return fold((Lambda2) operation::invoke, initial);
    }

    @Override
    default Object updateThreadContext(CoroutineContext context) {
        return swapThreadValue();
    }

    @Override
    default void restoreThreadContext(CoroutineContext context, Object oldState) {
        setThreadValue(oldState);
    }
}
