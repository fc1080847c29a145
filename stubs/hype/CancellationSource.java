// Stand-in for Play services' CancellationTokenSource (renamed into hype): only the members the launcher calls.
package hype;

public final class CancellationSource {
    public final byte kind;
    // A task that is cancelled when the source is cancelled.
    public final Object token = new TaskImpl();

    public CancellationSource(byte kind) {
        this.kind = kind;
    }

    public void cancel() {
        ((TaskImpl) token).trySetCanceled();
    }
}
