// Stand-in for the Compose loading dialog (renamed into hype): only the members the launcher calls.
package hype;

public final class LoadingDialog {
    private LoadingDialog() {
    }

    public static void show(boolean cancelable, Action2 onDismiss, ActionRequest composer, int changed, int defaults) {
    }
}
