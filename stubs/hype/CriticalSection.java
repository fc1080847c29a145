// Stand-in for transport-runtime's SynchronizationGuard.CriticalSection (renamed into hype): only the members the launcher calls.
package hype;

public interface CriticalSection {
    Object execute();
}
