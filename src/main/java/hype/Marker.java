package hype;

/**
 * Declares no members and acts purely as a type.
 */
public interface Marker {
    // Whether the unlock is owned; nothing here sets it, so it stays false.
    kotlinx.coroutines.flow.MutableStateFlow unlockState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
