// Stand-in for the host a Compose text toolbar shows its action mode for (renamed into hype); no member is called.
package hype;

public class ActionModeHost {
}
