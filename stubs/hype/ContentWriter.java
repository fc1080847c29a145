// Stand-in for Crossfade's content: a composable taking the state it shows (state, composer, changed).
package hype;

public interface ContentWriter {
    Object invoke(Object state, Object composer, Object changed);
}
