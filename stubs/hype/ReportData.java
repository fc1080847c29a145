// Stand-in for a Crashlytics report as it is handed to the transport (renamed into hype).
package hype;

public class ReportData {
}
