// Stand-in for an item of a Compose lazy layout: only the members the launcher calls.
package hype;

public interface TracedResult {
}
