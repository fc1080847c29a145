package hype;

/** The same builder under the name some callers use. */
public final class WorkRequestBuilder extends WorkBuilder {
    public WorkRequestBuilder(Class workerClass) {
        super(workerClass);
    }
}
