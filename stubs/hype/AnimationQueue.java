// Stand-in for Compose's Animation (renamed into hype), as a frame callback hands it on; no member is called.
package hype;

public class AnimationQueue {
}
