// Stand-in for a remembered state holding a TextLayoutResult (renamed into hype): only the members the launcher calls.
package hype;

public final class TextLayoutState {
    private Object layout;
    public final int initial;

    public TextLayoutState(int initial) {
        this.initial = initial;
    }

    public Object current() {
        return layout;
    }

    public void set(Object layout) {
        this.layout = layout;
    }
}
