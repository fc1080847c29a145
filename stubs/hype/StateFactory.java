// Stand-in for Compose runtime's SnapshotStateKt and node updater statics (renamed into hype).
package hype;

public final class StateFactory {
    private StateFactory() {
    }

    public static MutableValue mutableStateOf(Object value) {
        return new SnapshotValue(value, EqualityPolicies.defaultPolicy);
    }

    // The remembered state, holding the value.
    public static MutableValue rememberUpdatedState(Object value, UpdateRequest composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker3.EMPTY) {
            remembered = mutableStateOf(value);
            composer.updateRememberedValue(remembered);
        }
        MutableValue state = (MutableValue) remembered;
        state.setValue(value);
        return state;
    }

    // No layout node is built, so there is nothing to set.
    public static void setNodeProperty(Object setter, UpdateRequest composer, Object value) {
    }

    public static void applyPendingNodeUpdates(UpdateRequest composer) {
    }

    // derivedStateOf: the value is calculated again on each read.
    public static ObservableValue derived(kotlin.jvm.functions.Function0 calculation) {
        return calculation::invoke;
    }
}
