package hype;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/** An executor that takes callables and hands back their futures. */
public interface Executor2 {
    Future submit(Callable task);
}
