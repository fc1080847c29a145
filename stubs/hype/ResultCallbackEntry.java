// Stand-in for androidx.activity's ActivityResultRegistry.CallbackAndContract (renamed into hype): a callback with the contract it was registered with.
package hype;

public final class ResultCallbackEntry {
    public final ResultHandler callback;
    public final ActionGroupB contract;

    public ResultCallbackEntry(ResultHandler callback, ActionGroupB contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
