// Stand-in for Compose animation's VectorizedFiniteAnimationSpec (renamed into hype).
package hype;

public interface Picker extends Selector {
}
