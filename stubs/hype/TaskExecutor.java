// Stand-in for Play services' main-thread task executor (renamed into hype): only the members the launcher calls.
package hype;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class TaskExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
