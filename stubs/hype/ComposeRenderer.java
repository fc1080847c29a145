// Stand-in for Compose's LazyColumn (renamed into hype): only the members the launcher calls.
package hype;

public final class ComposeRenderer {
    private ComposeRenderer() {
    }

    // LazyColumn: the content adds its items to the scope, which composes each once, in order.
    public static void render(ExecutorHandle modifier, Object state, Object padding, Object arrangement,
            Object alignment, Object fling, boolean userScroll, Object overscroll, ContentBlock content,
            ActionRequest composer, int changed, int defaults) {
        content.invoke(new LazyItemsScope(composer));
    }

    // Offset packing: x in the high 32 bits, y in the low 32 bits, as float bits.
    /** Draws an animating item's layer into the scope; the stand-in draws nothing. */
    public static void render(ContentDrawScope scope, ItemRef item) {
    }

    public static long pack(Position position) {
        return ((long) Float.floatToRawIntBits(position.x) << 32) | (Float.floatToRawIntBits(position.y) & 0xFFFFFFFFL);
    }

    /**
     * A settings screen: composes its content once with the screen; its restart block is a
     * DeferredCallback.
     */
    public static void render(SettingsScreenData screen, TriFunction content, Composer navigation,
            ForegroundInfoProvider onBack, ActionRequest composer, int changed, int defaults) {
        if (composer.shouldRun(changed & 1, (changed & 0x2493) != 0x2492)) {
            content.invoke(screen, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new DeferredCallback(screen, content, navigation, onBack, changed, defaults);
        }
    }

    // Modifier.clip with a shape: the modifier is kept, nothing is drawn.
    public static UiModifier withShape(UiModifier modifier, float elevation, Object shape, int defaults) {
        return modifier;
    }

    // A rationale AlertDialog: its two buttons are clickable nodes (confirm, then dismiss); its text draws nothing.
    public static void rationaleDialog(int changed, Action2 dismiss, Action2 confirm, ActionRequest composer,
            String text) {
        composer.update(Clickables.clickable(ShapeKind.DEFAULT, false, text, confirm, 15), NodeProps.modifierSetter);
        composer.update(Clickables.clickable(ShapeKind.DEFAULT, false, null, dismiss, 15), NodeProps.modifierSetter);
    }

    // Material's TextField (value, onValueChange, modifier, flags, label and decorations...): the stand-in composer draws nothing.
    public static void render(ObjectValue value, ContentFunction onValueChange, ExecutorHandle modifier, boolean readOnly,
            Object textStyle, boolean enabled, Object label, Object placeholder, Object leadingIcon, boolean singleLine,
            int maxLines, int minLines, Object visualTransformation, Object keyboardOptions, UpdateRequest composer, int changed) {
    }
}
