package hype;

import java.util.concurrent.atomic.AtomicMarkableReference;

/** A crash-report session's user metadata: where it is stored, the session id and the user id. */
public final class SessionState2 {
    public final KeyDataStore kind;
    public final String fileName;
    public Object fileStore;
    public final AtomicMarkableReference userIdRef = new AtomicMarkableReference(null, false);

    public SessionState2(KeyDataStore kind, String fileName) {
        this.kind = kind;
        this.fileName = fileName;
    }
}
