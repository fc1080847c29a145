package hype;

// A block of store work run as one unit; what it returns goes back to the caller.
public interface GuardedBlock {
    Object run();
}
