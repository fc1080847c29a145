// Stand-in for the Phenotype flag-update notifier (Play services, renamed): gives the listener the updated configuration's bytes.
package hype;

import java.util.function.Consumer;

public final class FlagUpdateNotifier {
    public final FlagUpdateListenerStub stub;
    public final byte[] bytes;

    public FlagUpdateNotifier(FlagUpdateListenerStub stub, byte[] bytes) {
        this.stub = stub;
        this.bytes = bytes;
    }

    public void notifyListener(Consumer<byte[]> listener) {
        listener.accept(bytes);
    }
}
