package hype;

import java.util.Map;

/** An image request as the memory cache sees it: cache policy type, flags and headers. */
public final class Operation {
    public final int type;
    public final int flags;
    public final Map headers;

    public Operation(int type, int flags, Map headers) {
        this.type = type;
        this.flags = flags;
        this.headers = headers;
    }
}
