// Stand-in for the Compose controller-host container (renamed into hype): runs the content, no host is built.
package hype;

public final class ControllerHosts {
    private ControllerHosts() {
    }

    public static HostController rememberController(ForegroundInfoProvider setter, UpdateRequest composer, int changed) {
        return new HostController(setter);
    }

    public static void container(ModifierChain modifier, ComposableBlock content, UpdateRequest composer, int changed) {
        content.invoke(composer, changed >> 3 & 14);
    }
}
