// Stand-in for Compose's size modifiers (Modifier.size, Modifier.height) (renamed into hype): they only record the size.
package hype;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static UiModifier size(ModifierChain modifier, float size) {
        return new UiModifier.Element("size", size);
    }

    public static UiModifier height(ModifierChain modifier, float height) {
        return new UiModifier.Element("height", height);
    }

    // sizeIn(minWidth, minHeight, maxWidth, maxHeight); mask bit n leaves argument n unspecified.
    public static ExecutorHandle sized(ExecutorHandle modifier, float minWidth, float minHeight, float maxWidth,
            float maxHeight, int defaults) {
        ExecutorHandle result = modifier;
        if ((defaults & 1) == 0) {
            result = result.then(new ModifierElement("minWidth", minWidth));
        }
        if ((defaults & 2) == 0) {
            result = result.then(new ModifierElement("minHeight", minHeight));
        }
        if ((defaults & 4) == 0) {
            result = result.then(new ModifierElement("maxWidth", maxWidth));
        }
        if ((defaults & 8) == 0) {
            result = result.then(new ModifierElement("maxHeight", maxHeight));
        }
        return result;
    }
}
