// Stand-in for Compose UI's path entry: a source and its segment (renamed into hype): only the members the launcher calls.
package hype;

public final class PathEntry {
    public final PathSource source;
    public final PathSegment segment;

    public PathEntry(PathSource source, PathSegment segment) {
        this.source = source;
        this.segment = segment;
    }
}
