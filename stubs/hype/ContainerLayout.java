// Stand-in for Material 3's Card (renamed into hype): composes its content once; nothing is drawn.
package hype;

public final class ContainerLayout {
    private ContainerLayout() {
    }

    public static void layout(ExecutorHandle modifier, Object shape, Object colors, Object elevation,
            ComposableBlock content, ActionRequest composer, int changed, int defaults) {
        content.invoke(null, composer, 6);
    }
}
