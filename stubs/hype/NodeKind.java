// Stand-in for the kind a Compose modifier node is made with (renamed into hype).
package hype;

public enum NodeKind {
    DEFAULT
}
