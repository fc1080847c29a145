// Stand-in for Compose runtime's group flag helpers (renamed into hype).
package hype;

public final class GroupFlags {
    private GroupFlags() {
    }

    // The flag that ancestors of a group carrying the given flag get: the bit above it
    // (a marked group's ancestors "contain a mark").
    public static int ancestorFlag(int flag) {
        return flag << 1;
    }
}
