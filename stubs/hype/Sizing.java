// Stand-in for Compose's fillMaxWidth and ContentScale (renamed into hype): the elements are kept, nothing is laid out.
package hype;

public final class Sizing {
    public static final UiModifier DEFAULT = new UiModifier.Element("contentScale", 0f);

    private Sizing() {
    }

    public static UiModifier fillWidth(UiModifier modifier) {
        return modifier.then(new UiModifier.Element("fillMaxWidth", 1f));
    }
}
