// Stand-in for Compose UI's ProvidableModifierLocal (renamed into hype): a modifier local with the factory of its default value.
package hype;

public final class FlowDelegate {
    public final ValueProvider defaultFactory;

    public FlowDelegate(ValueProvider defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
