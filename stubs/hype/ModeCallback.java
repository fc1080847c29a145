// Stand-in for the action-mode callback a Compose text toolbar starts with (renamed into hype); no member is called.
package hype;

public class ModeCallback {
}
