// Stand-in for a library's start-up call on the Application (renamed into hype): its body is not in the tree, so it does nothing here.
package hype;

public final class FlowBuilder {
    private FlowBuilder() {
    }

    public static void STRING_SET(android.app.Application application) {
    }
}
