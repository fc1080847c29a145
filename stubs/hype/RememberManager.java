// Stand-in for Compose runtime's RememberManager (renamed into hype) as the operation stack hands it on.
package hype;

public interface RememberManager {
}
