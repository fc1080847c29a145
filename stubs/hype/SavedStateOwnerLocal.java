// Stand-in for androidx's LocalSavedStateRegistryOwner (an AAR, renamed into hype): the composition local holding the owner.
package hype;

public final class SavedStateOwnerLocal {
    public static final LocalKey LOCAL = new LocalKey();

    private SavedStateOwnerLocal() {
    }
}
