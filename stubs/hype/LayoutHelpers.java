// Stand-in for merged Compose UI statics (renamed into hype): boundsInRoot-style helpers and the surface host.
package hype;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    // The local bounds of the coordinates: from 0,0 to their size.
    public static RectBounds boundsOf(Coordinates coordinates, boolean clip) {
        long size = coordinates.getSize();
        return new RectBounds(0.0f, 0.0f, (float) (int) (size >> 32), (float) (int) size);
    }

    // A surface with the content inside; the stand-in just runs the content.
    public static void surface(ComposableBlock content, UpdateRequest composer, int changed) {
        content.invoke(composer, changed & 14);
    }

    // Modifier.onTextLayout-style observer: the stand-in lays out no text, so it is never called.
    public static ExecutorHandle observeLayout(ExecutorHandle modifier, ContentBlock onLayout) {
        return modifier;
    }

    // Draws a text layout result; the stand-in draws nothing.
    public static void render(Object layout, ActionRequest composer, int changed) {
    }
}
