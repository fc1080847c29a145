// Stand-in for Compose's FocusInteraction.Focus: an interaction that a later EndEvent closes.
package hype;

public final class StartEvent {
}
