// Stand-in for Compose UI's FocusRequester (renamed into hype); the stand-in has no focus system, so no member is called.
package hype;

public final class Recorder {
}
