// Stand-in for Compose UI's NodeCoordinator (renamed into hype): the layout coordinates of a node; only the members the launcher uses.
package hype;

public class Session3 {
}
