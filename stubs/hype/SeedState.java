// Stand-in for a library's seeded state (renamed into hype): its current value, and the update a seed is written with.
package hype;

public abstract class SeedState {
    public Object current;

    public abstract void update(Object current, long seed, int flags);
}
