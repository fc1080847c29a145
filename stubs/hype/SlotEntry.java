// Stand-in for Compose's current composition locals at a node (renamed into hype).
package hype;

public class SlotEntry {
}
