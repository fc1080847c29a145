// Stand-in for androidx.lifecycle.ViewModelStore (renamed into hype): only the members the launcher calls.
package hype;

public final class ViewModelStoreHolder {
    public final StateProvider owner;

    public ViewModelStoreHolder(StateProvider owner) {
        this.owner = owner;
    }
}
