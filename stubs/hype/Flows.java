// Stand-in for Compose UI's modifierLocalOf (renamed into hype).
package hype;

public final class Flows {
    private Flows() {
    }

    public static FlowDelegate of(ValueProvider defaultFactory) {
        return new FlowDelegate(defaultFactory);
    }
}
