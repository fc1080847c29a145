// Stand-in for Compose UI's Modifier companion and size modifiers (renamed into hype): only the members the launcher calls.
package hype;

public final class ComposeDefaults {
    public static final Slot SLOT_DEFAULT = new Slot();
    public static final Slot unset = SLOT_DEFAULT;

    private ComposeDefaults() {
    }

    // Modifier.height/width(size): the element is kept, nothing is laid out.
    public static UiModifier sized(UiModifier modifier, float size) {
        return modifier.then(new UiModifier.Element("size", size));
    }
}
