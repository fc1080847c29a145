package hype;

import java.util.TimerTask;

/** Ends a logcat process when its time is up, so that reading its output finishes. */
public final class KillLogcatTask extends TimerTask {
    public final Process process;

    public KillLogcatTask(Process process) {
        this.process = process;
    }

    @Override
    public void run() {
        this.process.destroyForcibly();
    }
}
