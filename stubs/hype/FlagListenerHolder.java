// Stand-in for Play services' ListenerHolder of a Phenotype flag-update listener (renamed): hands each notifier the listener on the holder's executor.
package hype;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class FlagListenerHolder {
    public final Consumer<byte[]> listener;
    public final Executor executor;

    public FlagListenerHolder(Consumer<byte[]> listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    public void notifyListener(FlagUpdateNotifier notifier) {
        executor.execute(() -> notifier.notifyListener(listener));
    }
}
