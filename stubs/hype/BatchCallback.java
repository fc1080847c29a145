// Stand-in for the measurement SDK's upload-batches callback (Firebase Analytics, renamed into hype): runs the waiting task once the batches are uploaded.
package hype;

public final class BatchCallback {
    public final DataUploadTask task;
    public final Runnable onUploaded;

    public BatchCallback(DataUploadTask task, Runnable onUploaded) {
        this.task = task;
        this.onUploaded = onUploaded;
    }

    public void onBatchesUploaded() {
        onUploaded.run();
    }
}
