package hype;

/** Shares one CharHolder per ASCII character; others get a fresh holder. */
public final class CharPool {
    private static final CharHolder[] ASCII = new CharHolder[128];

    private CharPool() {
    }

    public static CharHolder ofChar(char c) {
        if (c >= ASCII.length) {
            return new CharHolder(c, true);
        }
        synchronized (ASCII) {
            CharHolder holder = ASCII[c];
            if (holder == null) {
                holder = new CharHolder(c, true);
                ASCII[c] = holder;
            }
            return holder;
        }
    }
}
