// Stand-in for Compose runtime's RememberObserverHolder (renamed into hype): only the members the launcher calls.
package hype;

public interface GroupItem {
}
