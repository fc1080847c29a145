// Stand-in for Compose foundation's lazy list item provider (renamed into hype): the state, the items and their key map.
package hype;

public class Result4 {
    public final StateType state;
    public final ItemSource content;
    public final KeyLookup keyLookup;

    public Result4(StateType state, ItemSource content, KeyLookup keyLookup) {
        this.state = state;
        this.content = content;
        this.keyLookup = keyLookup;
    }
}
