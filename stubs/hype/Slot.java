// Stand-in for Compose UI's Modifier companion (the empty modifier, renamed into hype): the start of a modifier chain.
package hype;

public final class Slot implements UiModifier {
}
