// Stand-in for Compose UI's path owner (renamed into hype): only the members the launcher calls.
package hype;

public class PathSource {
}
