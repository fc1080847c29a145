// Stand-in for Compose's vector PathNode (renamed into hype): the base of the path commands; kind tells them apart.
package hype;

public abstract class PathCommand {
    public final int kind;

    public PathCommand(int kind) {
        this.kind = kind;
    }
}
