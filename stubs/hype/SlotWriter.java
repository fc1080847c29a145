// Stand-in for Compose runtime's SlotWriter (renamed into hype) as the operation stack hands it on.
package hype;

public interface SlotWriter {
}
