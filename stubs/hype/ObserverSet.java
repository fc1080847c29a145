// Stand-in for Compose runtime's RememberManager (renamed into hype) as an operation sees it.
package hype;

public interface ObserverSet {
}
