package hype;

import java.util.concurrent.Callable;
import java.util.function.Supplier;

/**
 * Base of the small jobs handed to an executor or a lazy holder: a subclass does its work in
 * either call() or get(), and both forms reach it.
 */
public abstract class RemoteProxyBase2 implements Callable<Object>, Supplier<Object> {

    public RemoteProxyBase2() {
    }

    @Override
    public Object call() {
        return get();
    }

    @Override
    public Object get() {
        return call();
    }
}
