// Stand-in for Compose's Spacer (renamed into hype): takes room only; nothing is laid out here.
package hype;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(UpdateRequest composer, UiModifier modifier) {
    }
}
