// Stand-in for Lottie's AnimatableValue (renamed into hype): an animated value of a shape; no member is called.
package hype;

public class Vector2 {
}
