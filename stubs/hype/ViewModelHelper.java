// Stand-in for androidx.lifecycle.viewmodel.compose's LocalViewModelStoreOwner (renamed into hype): only the members the launcher calls.
package hype;

public final class ViewModelHelper {
    private ViewModelHelper() {
    }

    // LocalViewModelStoreOwner.current; null when none is provided.
    public static StateProvider current(ActionRequest composer) {
        Object owner = composer.consume(ViewModelOwnerLocal.LOCAL);
        return owner instanceof StateProvider ? (StateProvider) owner : null;
    }
}
