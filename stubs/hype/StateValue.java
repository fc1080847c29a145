// Stand-in for the value a Compose state node reads from its holder (renamed into hype); no member is called.
package hype;

public class StateValue {
}
