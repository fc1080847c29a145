// Stand-in for the transition-spec lambda of animateFloat ({ animationSpec }): each segment gets the same spec.
package hype;

public final class FactoryWrapper {
    public final ValueFactory spec;

    public FactoryWrapper(ValueFactory spec) {
        this.spec = spec;
    }

    public Object invoke(Object segment, Object composer, Object changed) {
        return spec;
    }
}
