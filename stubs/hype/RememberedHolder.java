// Stand-in for Compose foundation's MutableInteractionSource (renamed into hype): only the members the launcher calls.
package hype;

public class RememberedHolder {
}
