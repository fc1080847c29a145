// Stand-in for Kotlin's Unit as the report call names it (renamed into hype).
package hype;

public final class ReportStatus {
    public static final kotlin.Unit code = kotlin.Unit.INSTANCE;

    private ReportStatus() {
    }
}
