// Stand-in for Compose's FocusInteraction.Unfocus: closes the StartEvent it names.
package hype;

public final class EndEvent {
    public final StartEvent start;

    public EndEvent(StartEvent start) {
        this.start = start;
    }
}
