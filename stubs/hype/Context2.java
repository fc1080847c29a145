// Stand-in for the context a library's sequence of stages runs in (renamed into hype): passed on to each stage.
package hype;

public interface Context2 {
}
