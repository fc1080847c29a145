// Stand-in for Compose runtime's diagnostic helpers (renamed into hype): only the members the launcher calls.
package hype;

public final class ComposeDiagnostics {
    private ComposeDiagnostics() {
    }

    /** Attaches the diagnostic to the failure, so that it shows in the failure's report. */
    public static void attachDiagnostic(Throwable failure, DiagnosticComposeException diagnostic) {
        failure.addSuppressed(diagnostic);
    }
}
