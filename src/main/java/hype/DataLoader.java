package hype;

/** Loads data from a source on an executor; both are supplied lazily. */
public final class DataLoader {
    /** Supplies the AppExecutor the loading runs on. */
    public final LoaderSpec executorProvider;
    /** Supplies the DataProvider the data comes from. */
    public final LoaderSpec sourceProvider;

    public DataLoader(LoaderSpec executorProvider, LoaderSpec sourceProvider) {
        this.executorProvider = executorProvider;
        this.sourceProvider = sourceProvider;
    }
}
