// Stand-in for Coil's AsyncImage composable (renamed into hype): nothing is loaded or drawn.
package hype;

public final class AsyncIcons {
    private AsyncIcons() {
    }

    public static void image(IconRequest request, String contentDescription, UiModifier modifier, UpdateRequest composer, int changed) {
    }
}
