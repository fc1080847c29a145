// Stand-in for Compose UI's Modifier.paint (renamed into hype): nothing is drawn, the modifier is kept as is.
package hype;

public final class PainterModifiers {
    private PainterModifiers() {
    }

    public static ModifierChain paint(ModifierChain modifier, ImagePainter painter, ContentAlignment alignment,
            ScaleMode scale, float alpha, Object colorFilter, int defaults) {
        return modifier;
    }
}
