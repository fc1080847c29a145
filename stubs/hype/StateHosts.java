// Stand-in for the Compose state-host container (renamed into hype): runs the content, no host is built.
package hype;

public final class StateHosts {
    public static final HostConfig defaultConfig = new HostConfig();

    private StateHosts() {
    }

    public static void container(ModifierChain modifier, ComposableBlock content, UpdateRequest composer, int changed) {
        content.invoke(composer, changed >> 3 & 14);
    }
}
