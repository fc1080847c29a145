// Stand-in for Compose's Modifier.Node (renamed into hype): the node a modifier element makes; members are added as callers need them.
package hype;

public abstract class AnimatorState {
    // Whether the node is attached to a layout node; the one-pass stand-in never attaches nodes.
    public boolean isAttached;
}
