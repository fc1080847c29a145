// Stand-in for Compose UI's path segment (renamed into hype): only the members the launcher calls.
package hype;

public class PathSegment {
}
