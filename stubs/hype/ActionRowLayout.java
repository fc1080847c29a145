// Stand-in for Material3's TextButton (renamed into hype): a clickable node; its content draws nothing.
package hype;

public final class ActionRowLayout {
    private ActionRowLayout() {
    }

    public static void render(int changed, Action2 onClick, Object content, Object modifier, ActionRequest composer,
            Object colors, Object shape, boolean disabled) {
        composer.update(Clickables.clickable(ShapeKind.DEFAULT, disabled, null, onClick, 15), NodeProps.modifierSetter);
    }
}
