// Stand-in for Kotlin's KMappedMarker (renamed into hype): marks a Java collection type that Kotlin maps to its own.
package hype;

public interface SlotIterable {
}
