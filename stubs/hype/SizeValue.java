// Stand-in for the animated size of a Lottie rectangle (renamed into hype); no member is called.
package hype;

public class SizeValue {
}
