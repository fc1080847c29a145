// Stand-in for the animated size of a Lottie shape of the second kind (renamed into hype); no member is called.
package hype;

public class SizeSpec {
}
