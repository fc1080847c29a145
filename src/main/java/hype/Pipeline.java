package hype;

/** Two stages and the config they share, built once by PipelineHolder; kind tells which use it was made for. */
public final class Pipeline {
    public final Stage first;
    public final Stage second;
    public final Config config;
    public final byte kind;

    public Pipeline(Stage first, Stage second, Config config, byte kind) {
        this.first = first;
        this.second = second;
        this.config = config;
        this.kind = kind;
    }

    // A drawing composable (modifier, colors and sizes) merged here by the shrinker; the one-pass
    // composer draws nothing. Its restart block is a ConfigParams.
    public static void run(ExecutorHandle modifier, long color, float width, long trackColor, int cap,
            float gap, ActionRequest composer, int changed, int defaults) {
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ConfigParams(modifier, color, width, trackColor, cap, gap, changed, defaults);
        }
    }
}
