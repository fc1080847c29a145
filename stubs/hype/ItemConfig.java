// Stand-in for Compose foundation's Indication (renamed into hype): only the members the launcher calls.
package hype;

public interface ItemConfig {
}
