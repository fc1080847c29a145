// Stand-in for a Compose UI modifier node (renamed into hype) whose callbacks need it attached to an owner.
package hype;

public class Owner implements AttachableNode {
}
