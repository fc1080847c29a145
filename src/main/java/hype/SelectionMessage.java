package hype;

/** A message holding a selected index and a scroll position. */
public interface SelectionMessage {
    void select(int index);

    void scrollTo(int position);
}
