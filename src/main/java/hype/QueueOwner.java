package hype;

/** The scope a SyncQueue is made for; the queue keeps no reference to it. */
public interface QueueOwner {
}
