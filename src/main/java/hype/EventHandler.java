package hype;

/** Handles one position event (an Event is a packed offset). */
public interface EventHandler {
    void handle(Event event);
}
