// Stand-in for androidx FragmentManager's LaunchedFragmentInfo (renamed into hype): who started a launch and its request index.
package hype;

public final class PendingEntry {
    public final String kind;
    public final int index;

    public PendingEntry(String kind, int index) {
        this.kind = kind;
        this.index = index;
    }
}
