// Stand-in for androidx.work.WorkerFactory's log tag (an AAR), renamed.
package hype;

public final class C47qhxc48TrcRSS {
    private static final String TAG = "WM-WorkerFactory";

    private C47qhxc48TrcRSS() {
    }

    public static String getTag() {
        return TAG;
    }
}
