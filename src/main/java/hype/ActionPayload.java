package hype;

/** A value a shortcut row composable is handed and passes on as it is (no member of it is called). */
public interface ActionPayload {
}
