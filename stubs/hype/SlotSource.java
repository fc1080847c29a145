// Stand-in for Compose runtime's CompositionData (renamed into hype): the marker a slot table carries for tooling.
package hype;

public interface SlotSource {
}
