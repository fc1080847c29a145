package hype;

/** Renamed copy of Kotlin's function marker interface: the base of TriFunction. */
public interface DragListenerBase extends kotlin.Function<Object> {
}
