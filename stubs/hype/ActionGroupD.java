// Stand-in for merged Compose statics and composable singletons (renamed into hype): only the members the launcher calls.
package hype;

public final class ActionGroupD {
    // A composable body whose content was not kept; it draws nothing.
    public static final L9K5XBeI6jHFrjG FIRST = (composer, changed) -> f5ZtZhXBfpfHCuBkwmpuRm6FyXqDu.qNwvNFz1SGBo444iPnWo4Tom;

    private ActionGroupD() {
    }

    // Compose's Dialog: the one-pass stand-in runs the content once in place.
    public static void create(Action2 onDismiss, ActionFlags properties, ComposableBlock content,
            ActionRequest composer, int changed) {
        content.invoke(composer, changed >> 6 & 14);
    }
}
