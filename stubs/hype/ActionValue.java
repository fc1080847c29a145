// Stand-in for a Compose Material button style value (content padding, renamed into hype), handed through to the renderer, which draws nothing.
package hype;

public interface ActionValue {
}
