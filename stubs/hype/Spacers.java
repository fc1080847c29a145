// Stand-in for Compose's Spacer (renamed into hype): takes room only; nothing is laid out here.
package hype;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(UpdateRequest composer, UiModifier modifier) {
    }

    // spacer under the name the settings rows call.
    public static void Spacer(ActionRequest composer, UiModifier modifier) {
        spacer(composer, modifier);
    }
}
