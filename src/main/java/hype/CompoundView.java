package hype;

/** A smartspace line: a text with an icon beside it. */
public interface CompoundView {
}
