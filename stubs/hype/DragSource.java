// Stand-in for Compose runtime's SlotWriter (renamed into hype): only the members the launcher calls.
package hype;

public final class DragSource {
    public final SlotTable owner;
    // The writer's group fields; the stand-in holds none.
    public final Groups table = new Groups();

    public DragSource(SlotTable owner) {
        this.owner = owner;
    }

    public static final class Groups {
        public int[] offsets = new int[0];
    }
}
