/*
 * An immutable value that describes one process and compares by all four fields.
 * ProcessDetailsProvider builds it and ProcessDetailsEncoder writes it out field by field.
 */
package hype;

/** A process of the app in a report: name, pid, importance, and whether it is the default one. */
public final class ProcessDetails {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean isDefaultProcess;

    public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ProcessDetails)) {
            return false;
        }
        ProcessDetails that = (ProcessDetails) other;
        // Objects.equals lets two details whose process names are both null compare equal.
        return java.util.Objects.equals(this.processName, that.processName) && this.pid == that.pid
                && this.importance == that.importance && this.isDefaultProcess == that.isDefaultProcess;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal details get equal hashes and
        // can serve as HashMap or HashSet keys.
        return java.util.Objects.hash(this.processName, this.pid, this.importance, this.isDefaultProcess);
    }

    @Override
    public String toString() {
        return "ProcessDetails(processName=" + this.processName + ", pid=" + this.pid + ", importance="
                + this.importance + ", isDefaultProcess=" + this.isDefaultProcess + ")";
    }
}
