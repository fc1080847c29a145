package hype;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// The shell's pool: EXECUTOR runs the readers of shell output and other background shell work.
public class ThreadPool {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
}
