// Stand-in for Compose's AnimationState (renamed into hype), as a frame callback hands it on; no member is called.
package hype;

public class FrameListener {
}
