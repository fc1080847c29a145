// Stand-in for Compose's MutatorMutex as the text toolbar uses it (renamed into hype): one session at a time.
package hype;

public final class SessionLock {
    public static Object runExclusive(SessionLock lock, SessionTask task, ResumeFrame frame) {
        synchronized (lock) {
            return task.run(frame);
        }
    }
}
