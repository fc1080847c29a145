// Stand-in for transport-runtime's WorkScheduler (renamed into hype): only the members the launcher calls.
package hype;

public interface UploadScheduler {
    void schedule(EventContext context, int attempt, boolean force);
}
