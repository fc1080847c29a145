// Stand-in for the state of a Compose lazy layout's items: only the members the launcher reads.
package hype;

public class TraceState {
    // The items as they are now.
    public Object current;

    public TraceState(Object current) {
        this.current = current;
    }
}
