// Stand-in for Material's Switch and Icon composables (renamed into hype): only the members the launcher calls.
package hype;

public final class Controls {
    private Controls() {
    }

    // Material Switch: drawn by nobody in the stand-in.
    public static void toggleSwitch(boolean checked, Action2 onCheckedChange, ExecutorHandle modifier,
            boolean enabled, Object colors, ActionRequest composer, int changed) {
    }

    // Material Icon
    public static void icon(BitmapHandle icon, String description, ExecutorHandle modifier,
            ActionRequest composer, int changed) {
    }
}
