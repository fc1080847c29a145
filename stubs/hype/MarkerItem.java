// Stand-in for a Compose runtime slot marker (renamed into hype): only the members the launcher calls.
package hype;

public interface MarkerItem {
}
