// Stand-in for Compose runtime's group equality helper (renamed into hype): only the members the launcher calls.
package hype;

public final class GroupComparator {
    private GroupComparator() {
    }

    public static boolean sameGroup(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
