// Stand-in for Compose foundation's PaddingNode (renamed into hype): the node keeps the padding; the one-pass stand-in lays nothing out.
package hype;

public class PaddingBuilder extends AnimatorState {
    public float start;
    public float top;
    public float end;
    public float bottom;
    /** Compose's rtlAware flag. */
    public boolean fixed;
}
