// Stand-in for Lottie's LottieComposition (renamed into hype); no member is called.
package hype;

public class LottieComposition {
}
