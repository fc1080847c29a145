// Stand-in for Compose UI's Modifier.Element (renamed into hype): folds, tests and chains itself.
package hype;

public interface FlowOperations extends ModifierChain {
    Object fold(Accumulator accumulator, Object initial);

    boolean test(StateHolder predicate);

    ModifierChain combineWith(ModifierChain other);
}
