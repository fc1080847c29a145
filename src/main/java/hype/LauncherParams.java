package hype;

// How the launcher asks for the overlay: the client option bits sent to the service.
public final class LauncherParams {
    public final int options;

    public LauncherParams(int options) {
        this.options = options;
    }
}
