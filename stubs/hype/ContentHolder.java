// Stand-in for the Compose properties that ComposableHolder passes on with an owned node's content (renamed into hype); no member is called.
package hype;

public class ContentHolder {
}
