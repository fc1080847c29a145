// Stand-in for Lottie's AnimatablePointValue (renamed into hype): an animated point, one kind of animated value.
package hype;

public class AnimatablePointValue extends Vector2 {
}
