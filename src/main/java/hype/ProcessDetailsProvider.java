/*
 * Collects from ActivityManager the processes that run under the app's uid and flags the one whose
 * name equals the application's process name. getCurrent searches that list for this pid. If the
 * pid is missing, it builds an entry from Application.getProcessName with importance 0.
 */
package hype;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/** The app's processes as ActivityManager reports them. */
public final class ProcessDetailsProvider {
    private ProcessDetailsProvider() {
    }

    /** Every running process of the app. */
    public static List getAll(Context context) {
        ArrayList result = new ArrayList();
        ActivityManager manager = context.getSystemService(ActivityManager.class);
        // A missing ActivityManager and a null process list both give an empty list, not an
        // exception.
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return result;
        }
        int uid = context.getApplicationInfo().uid;
        String defaultProcess = context.getApplicationInfo().processName;
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // Comparing uids keeps only entries that run as this app.
            if (info.uid == uid) {
                result.add(new ProcessDetails(info.processName, info.pid, info.importance, info.processName.equals(defaultProcess)));
            }
        }
        return result;
    }

    /** The process this code runs in (with importance 0 when the system does not list it). */
    public static ProcessDetails getCurrent(Context context) {
        int pid = Process.myPid();
        // Each getCurrent call runs getAll again, so ActivityManager is queried every time.
        for (Object o : getAll(context)) {
            ProcessDetails details = (ProcessDetails) o;
            if (details.pid == pid) {
                return details;
            }
        }
        String name = android.app.Application.getProcessName();
        // A null process name counts as not the default process.
        return new ProcessDetails(name, pid, 0, name != null && name.equals(context.getApplicationInfo().processName));
    }
}
