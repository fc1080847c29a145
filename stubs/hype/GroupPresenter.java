// Stand-in for Compose UI's content presenter (renamed into hype): only the members the launcher calls.
package hype;

public class GroupPresenter {

    // The node's modifier, materialized (nothing is laid out).
    public static ExecutorHandle createPlaceholder(ActionRequest composer, ExecutorHandle modifier) {
        return modifier;
    }

    // Tabs with their titles; the content composes the pages straight through.
    public static void show(java.util.List titles, ComposableBlock content, ActionRequest composer, int changed) {
        content.invoke(composer, changed);
    }
}
