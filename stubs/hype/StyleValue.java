// Stand-in for a Compose style value (renamed into hype) that the settings rows hand to their node; nothing is drawn, so it carries nothing.
package hype;

public interface StyleValue {
}
