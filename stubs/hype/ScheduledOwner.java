// Stand-in for the measurement service's delayed-task owner (Firebase Analytics, renamed into hype; TaskOwner is a Guava future):
// the handle of the service it runs on, and the work it runs when its time comes.
package hype;

public abstract class ScheduledOwner {
    public final Object handle;

    public ScheduledOwner(Object handle) {
        this.handle = handle;
    }

    public abstract void run();
}
