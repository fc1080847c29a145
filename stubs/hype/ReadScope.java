// Stand-in for Compose runtime's Snapshot as a reader sees it: its read observer.
package hype;

public interface ReadScope {
    Callback readObserver();
}
