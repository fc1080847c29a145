// Stand-in for Compose runtime's ComposeNodeLifecycleCallback (renamed into hype): only the members the launcher calls.
package hype;

public interface NodeItem {
}
