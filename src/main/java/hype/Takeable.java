package hype;

/** A sequence that can hand out a sequence to take its items from. */
public interface Takeable {
    ItemSequence take();
}
