/*
 * Holds every argument of one image call so the call can be replayed: invoking it reruns
 * ComposeUtilsKt.image with the stored painter, description, modifier, alignment, scale, alpha and
 * flags.
 */
package hype;

import kotlin.jvm.functions.Function2;

/** Recomposes an image. */
public final class ImageRestarter implements Function2<Object, Object, Object> {
    private final ImagePainter painter;
    private final String contentDescription;
    private final ModifierChain modifier;
    private final ContentAlignment alignment;
    private final ScaleMode scale;
    private final float alpha;
    private final int changed;
    private final int defaults;

    public ImageRestarter(ImagePainter painter, String contentDescription, ModifierChain modifier,
            ContentAlignment alignment, ScaleMode scale, float alpha, int changed, int defaults) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alignment = alignment;
        this.scale = scale;
        this.alpha = alpha;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The first argument must be an UpdateRequest or the cast fails; the second is unused. The
     * changed flags go out with their lowest bit set (6 becomes 7, 7 stays 7), while defaults pass
     * as stored.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeUtilsKt.image(painter, contentDescription, modifier, alignment, scale, alpha, (UpdateRequest) composer,
                changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
