package hype;

// A preference read as composition state.
public final class PreferenceStates {
    private PreferenceStates() {
    }

    // Every read gives the setting's current value.
    public static ObservableValue collectState(Preference preference, UpdateRequest composer) {
        return preference::getValue;
    }
}
