// Stand-in for Compose animation's AnimatedContentScope (renamed into hype): the receiver of a crossfaded content.
package hype;

public interface ContentScope {
}
