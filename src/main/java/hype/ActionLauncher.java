package hype;

// Static members the shrinker gathered into one class.
public final class ActionLauncher {
    private ActionLauncher() {
    }

    /**
     * A text button (ActionDispatcher3 kinds 4 and 8): its label content runs once, straight
     * through; onClick is kept by the caller and fired only by a click.
     */
    public static void launch(int changed, ForegroundInfoProvider onClick, Object content, Object modifier,
            ActionRequest composer, Object shape, Object colors, boolean enabled) {
        ActionRunner.run(onClick, modifier, enabled, shape, colors, null, content, composer, changed, 0);
    }
}
