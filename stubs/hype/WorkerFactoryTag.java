// Stand-in for androidx.work.WorkerFactory's log tag (an AAR), renamed.
package hype;

public final class WorkerFactoryTag {
    private static final String TAG = "WM-WorkerFactory";

    private WorkerFactoryTag() {
    }

    public static String getTag() {
        return TAG;
    }
}
