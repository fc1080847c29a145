// Stand-in for Compose animation's AnimatedVisibilityScope (renamed into hype): the receiver of AnimatedVisibility's content.
package hype;

public interface VisibilityScope {
}
