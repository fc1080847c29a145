// Stand-in for Compose foundation's text delegate (renamed into hype): the range whose size an empty field takes.
package hype;

public class SelectionBounds {
    public int start;
    public int end;
    public int affinity;
}
