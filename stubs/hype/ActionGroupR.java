// Stand-in for Compose's toggleable modifier and rememberComposableLambda (renamed into hype): only the members the launcher calls.
package hype;

public final class ActionGroupR {
    private ActionGroupR() {
    }

    // Modifier.toggleable: the row toggles through onValueChange.
    public static ExecutorHandle createHandle(ExecutorHandle modifier, boolean value, boolean disabled,
            Action2 onValueChange, int defaults) {
        return modifier.then(new Clickables.ClickElement(onValueChange));
    }

    // rememberComposableLambda: the body keyed for the composer.
    public static ComposableBlock startGroup(int key, Object body, ActionRequest composer) {
        return new ComposableBlock(key, body);
    }
}
