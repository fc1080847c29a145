package hype;

/** The slot a state container shows its content in. */
public interface ContentSlot {
}
