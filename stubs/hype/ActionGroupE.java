// Stand-in for merged Compose statics (renamed into hype): rememberCoroutineScope, Canvas, padding, LaunchedEffect. Only the members the launcher calls.
package hype;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ActionGroupE {
    // A composable body whose content was not kept; it draws nothing.
    public static final L9K5XBeI6jHFrjG SECOND = (composer, changed) -> f5ZtZhXBfpfHCuBkwmpuRm6FyXqDu.qNwvNFz1SGBo444iPnWo4Tom;

    private ActionGroupE() {
    }

    // A scope on the main thread for work that a click starts.
    public static TaskScope createCoroutineScope(UpdateRequest composer) {
        CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());
        return () -> context;
    }

    // Canvas: the stand-in draws nothing.
    public static void drawCanvas(ModifierChain modifier, ValueCallback onDraw, UpdateRequest composer, int changed) {
    }

    public static ModifierChain padding(ModifierChain modifier, float all) {
        return modifier;
    }

    // LaunchedEffect: the one-pass composition has no lifetime to run the effect in, so it is not started.
    public static void launchEffect(SuspendBlock block, UpdateRequest composer, Object key) {
    }
}
