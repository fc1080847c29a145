// Stand-in for transport-runtime's EventStoreConfig (renamed into hype): only the members the launcher calls.
package hype;

public final class StoreConfig {
    public final int loadBatchSize;

    public StoreConfig(int loadBatchSize) {
        this.loadBatchSize = loadBatchSize;
    }
}
