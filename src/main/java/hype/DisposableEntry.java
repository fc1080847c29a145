package hype;

import kotlinx.coroutines.DisposableHandle;

/** One entry of a DisposableList: what to dispose when the list is cleared. */
public final class DisposableEntry {
    public final DisposableHandle items;

    public DisposableEntry(DisposableHandle items) {
        this.items = items;
    }
}
