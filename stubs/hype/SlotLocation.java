// Stand-in for Compose tooling's found slot: a group and an optional slot index (renamed into hype): only the members the launcher calls.
package hype;

public final class SlotLocation {
    public final int execute;
    public final Integer slot;

    public SlotLocation(int group, Integer slot) {
        this.execute = group;
        this.slot = slot;
    }
}
