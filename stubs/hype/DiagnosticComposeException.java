// Stand-in for Compose runtime's operation error diagnostic (renamed into hype): which group a failed operation ran for.
package hype;

public final class DiagnosticComposeException extends RuntimeException {
    public final long key;
    public final transient SlotWriter source;
    public final transient OperationErrorContext errorContext;

    public DiagnosticComposeException(long key, SlotWriter source, OperationErrorContext errorContext) {
        super("Composition operation failed for group key " + key);
        this.key = key;
        this.source = source;
        this.errorContext = errorContext;
    }
}
