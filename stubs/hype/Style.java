// Stand-in for Lottie's BaseLayer (renamed into hype): the layer that owns the nodes.
package hype;

public class Style {
}
