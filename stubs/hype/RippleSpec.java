// Stand-in for the color/radius a Compose ripple host keeps on its RippleDrawable (renamed into hype): nothing reads it.
package hype;

public final class RippleSpec {
}
