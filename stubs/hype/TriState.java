// Stand-in for Compose UI's ToggleableState (renamed into hype).
package hype;

public enum TriState {
    On, Off, Indeterminate
}
