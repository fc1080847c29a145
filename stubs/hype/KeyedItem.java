// Stand-in for an item of Compose's keyed lists: only what the launcher uses (its hash).
package hype;

public interface KeyedItem {
}
