// Stand-in for the composition locals of Compose's state and controller hosts (renamed into hype).
package hype;

public final class HostLocals {
    public static final LocalKey stateHost = new LocalKey();
    public static final LocalKey controllerHost = new LocalKey();
    public static final LocalKey SHORTCUT_HOST = new LocalKey();

    private HostLocals() {
    }
}
