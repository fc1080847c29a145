// Stand-in for Compose's clickable modifier (renamed into hype): only the members the launcher calls.
package hype;

public final class Clickables {
    private Clickables() {
    }

    public static ExecutorHandle clickable(ExecutorHandle modifier, boolean disabled, String label,
            Action2 onClick, int defaults) {
        return modifier.then(new ClickElement(onClick));
    }

    public static final class ClickElement implements ExecutorHandle {
        public final Action2 onClick;

        ClickElement(Action2 onClick) {
            this.onClick = onClick;
        }
    }
}
