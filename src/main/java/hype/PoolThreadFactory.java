package hype;

import java.util.concurrent.ThreadFactory;

/** Makes the threads of a cached pool. */
public class PoolThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r);
    }
}
