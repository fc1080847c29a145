package hype;

/**
 * The dispatcher a MainThreadExecutor hands its work to; kind tells the variants apart.
 */
public final class CancellationNotifier {
    public final byte kind;

    public CancellationNotifier(byte kind) {
        this.kind = kind;
    }
}
