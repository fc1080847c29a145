// Stand-in for Material's CircularProgressIndicator (renamed into hype): only the members the launcher calls.
package hype;

public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void render(ExecutorHandle modifier, long color, float strokeWidth, long trackColor,
            int cap, float gap, ActionRequest composer, int changed, int defaults) {
    }
}
