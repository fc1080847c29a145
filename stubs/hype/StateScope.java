// Stand-in for a library's state scope (renamed into hype): the scope a state-update lambda runs in, holding its state.
package hype;

public class StateScope {
    public SeedState state;
}
