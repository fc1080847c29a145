// Stand-in for a Play services listener registration (renamed into hype): only the members the launcher calls.
package hype;

public class Registration {
    public final Object listener;

    public Registration(Object listener) {
        this.listener = listener;
    }
}
