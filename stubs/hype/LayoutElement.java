// Stand-in for a Compose UI modifier-node interface (renamed into hype): no members are called.
package hype;

public interface LayoutElement {
}
