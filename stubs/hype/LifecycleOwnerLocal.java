// Stand-in for androidx's LocalLifecycleOwner (an AAR, renamed into hype): the composition local holding the owner.
package hype;

public final class LifecycleOwnerLocal {
    public static final LocalKey LOCAL = new LocalKey();

    private LifecycleOwnerLocal() {
    }
}
