// Stand-in for a Compose host controller (renamed into hype): hands its setter on.
package hype;

public class HostController {
    public final ForegroundInfoProvider setter;

    public HostController(ForegroundInfoProvider setter) {
        this.setter = setter;
    }
}
