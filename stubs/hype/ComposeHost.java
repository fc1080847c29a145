// Stand-in for Compose's ComponentActivity.setContent (renamed into hype): shows a plain view (ComposeView) that runs the composable straight through with the composer stand-in, drawing nothing, and again when a state it read changes.
package hype;

import android.app.Activity;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeHost {
    private ComposeHost() {
    }

    public static void setContent(Activity activity, Object content) {
        ComposeView view = new ComposeView(activity);
        view.setContent(content);
        // Composed right here, not again when the view is attached.
        view.composed = true;
        activity.setContentView(view);
        // The root composable is invoked with changed = 1, as Compose's invokeComposable does.
        view.compose();
    }
}
