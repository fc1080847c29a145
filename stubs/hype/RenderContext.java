// Stand-in for Lottie's LottieDrawable (renamed into hype): the drawable the nodes draw into.
package hype;

public class RenderContext {
}
