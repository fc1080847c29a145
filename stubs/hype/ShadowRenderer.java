// Stand-in for Compose foundation's Box with no content (renamed into hype): the stand-in composer draws nothing.
package hype;

public final class ShadowRenderer {
    private ShadowRenderer() {
    }

    public static void render(ActionRequest composer, ExecutorHandle modifier) {
    }
}
