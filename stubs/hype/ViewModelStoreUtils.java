// Stand-in for androidx.lifecycle.ViewModelStoreOwner access (renamed into hype): only the members the launcher calls.
package hype;

public final class ViewModelStoreUtils {
    private ViewModelStoreUtils() {
    }

    public static ViewModelStoreHolder getStore(StateProvider owner) {
        return new ViewModelStoreHolder(owner);
    }
}
