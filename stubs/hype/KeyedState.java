// Stand-in for Compose runtime's keyed value (a group and a key) (renamed into hype): only the members the launcher calls.
package hype;

public class KeyedState {
    public Object group;
    public Object key;
}
