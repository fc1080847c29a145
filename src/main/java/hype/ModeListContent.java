package hype;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The theme screen's seed-colour list: one swatch per colour; a tapped swatch is chosen. The selected colour (selected)
 * would be drawn ringed; nothing is drawn here.
 */
public final class ModeListContent {
    private ModeListContent() {
    }

    // The flag the custom list passes (true) is not read: nothing in the tree tells what it changes.
    public static void render(List colors, ModifierChain modifier, boolean custom, ValueProducer selected,
            ValueProducer onSelect, ActionRequest composer, int changed, int defaults) {
        for (Object color : colors) {
            Action2 choose = new Action2() {
                @Override
                public Object invoke() {
                    return ((Function1) onSelect).invoke(color);
                }
            };
            composer.update(Clickables.clickable(ShapeKind.DEFAULT, false, null, choose, 15),
                    NodeProps.modifierSetter);
        }
    }
}
