// Stand-in for the semantics values a toggleable node sets for whether its state is determinate (renamed into hype): one value for each.
package hype;

public final class StateValues {
    private static final StateValue DETERMINATE = new StateValue();
    private static final StateValue INDETERMINATE = new StateValue();

    private StateValues() {
    }

    public static StateValue of(boolean determinate) {
        return determinate ? DETERMINATE : INDETERMINATE;
    }
}
