// Stand-in for the coroutines library's marker that a subscriber slot holds while it is suspended.
package hype;

public final class SuspendedMarker {
}
