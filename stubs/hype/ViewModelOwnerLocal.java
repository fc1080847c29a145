// Stand-in for androidx's LocalViewModelStoreOwner (an AAR, renamed into hype): the composition local holding the owner.
package hype;

public final class ViewModelOwnerLocal {
    public static final LocalKey LOCAL = new LocalKey();

    public static StoreOwner current(UpdateRequest composer) {
        return (StoreOwner) composer.consume(LOCAL);
    }

    private ViewModelOwnerLocal() {
    }
}
