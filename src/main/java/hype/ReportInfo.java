package hype;

import java.io.File;

/** A crash report ready to send: its id and the file it is stored in. */
public final class ReportInfo {
    public final String reportId;
    public final File file;

    public ReportInfo(String reportId, File file) {
        this.reportId = reportId;
        this.file = file;
    }
}
