// Stand-in for a Compose Material button style value (colors, renamed into hype), handed through to the renderer, which draws nothing.
package hype;

public interface ReleaseHandle {
}
