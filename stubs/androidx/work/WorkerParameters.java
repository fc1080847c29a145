// Stand-in for androidx.work.WorkerParameters (an AAR): only the members the launcher calls (none; it is handed on to the worker).
package androidx.work;

public final class WorkerParameters {
}
