// Stand-in for Compose's size modifiers (fillMaxWidth, fillMaxSize, size) (renamed into hype): only the members the launcher calls.
package hype;

public final class Modifiers {
    public static final ModifierElement fillWidth = new ModifierElement("fillMaxWidth", 1.0f);
    public static final Slot DEFAULT = ComposeDefaults.SLOT_DEFAULT;
    public static final ModifierElement fillSize = new ModifierElement("fillMaxSize", 1.0f);

    private Modifiers() {
    }

    public static ExecutorHandle size(ExecutorHandle modifier, float size) {
        return modifier.then(new ModifierElement("size", size));
    }

    // materializeModifier: the modifier as a node takes it.
    public static UiModifier materialize(UpdateRequest composer, ModifierChain modifier) {
        return new UiModifier.Materialized(modifier);
    }

    // graphicsLayer: the layer block only changes how the content is drawn; the stand-in draws nothing.
    public static ModifierChain decorate(ModifierChain modifier, Callback block) {
        return modifier;
    }
}
