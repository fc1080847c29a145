// Stand-in for Compose UI's Canvas (renamed into hype): only the members the launcher calls.
package hype;

public interface CanvasHandle {
}
