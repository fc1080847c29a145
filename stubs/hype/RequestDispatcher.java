// Stand-in for Compose UI's semantics receiver: only the members the launcher calls.
package hype;

public class RequestDispatcher {
    public final RequestTable target;

    public RequestDispatcher(RequestTable target) {
        this.target = target;
    }
}
