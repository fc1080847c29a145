// Stand-in for transport-runtime's WorkInitializer (renamed into hype): only the members the launcher calls.
package hype;

public final class WorkInitializerTask {
    public final Object store;
    public final Object scheduler;

    public WorkInitializerTask(Object store, Object scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
