// Stand-in for Compose runtime's CompositionImpl (renamed into hype).
package hype;

public class CompositionHandle {
}
