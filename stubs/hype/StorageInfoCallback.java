// Stand-in for Phenotype's storage-info call callback (Play services, renamed): completes the call's task.
package hype;

public final class StorageInfoCallback {
    public final CompletionSource taskSource;

    public StorageInfoCallback(CompletionSource taskSource) {
        this.taskSource = taskSource;
    }
}
