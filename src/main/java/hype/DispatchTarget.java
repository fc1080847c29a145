package hype;

/** Where a dispatch delivers its work. */
public interface DispatchTarget {
}
