// Stand-in for a merged composable (renamed into hype) whose body is not in the tree: it emits nothing.
package hype;

public final class ActionContent {
    private ActionContent() {
    }

    public static void show(int value, ActionRequest composer, int changed) {
    }
}
