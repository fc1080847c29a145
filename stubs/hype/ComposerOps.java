// Stand-in for Compose's materialize and rememberLauncherForActivityResult (renamed into hype): only the members the launcher calls.
package hype;

public final class ComposerOps {
    private ComposerOps() {
    }

    // Resolves composed modifiers; the one-pass stand-in has none, so the modifier is returned.
    public static ExecutorHandle materialize(ActionRequest composer, ExecutorHandle modifier) {
        return modifier;
    }

    // rememberLauncherForActivityResult: a launcher that hands the result to the callback.
    public static ResultLauncher createDispatcher(ResultContract contract, ContentBlock callback,
            ActionRequest composer, int changed) {
        ResultLauncher launcher = new ResultLauncher(contract, callback);
        Object context = composer.readLocal(AndroidLocals.context);
        while (context instanceof android.content.ContextWrapper && !(context instanceof BaseActivity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        launcher.host = (BaseActivity) context;
        return launcher;
    }
}
