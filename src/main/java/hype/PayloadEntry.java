package hype;

/** The element type of MessageRecord's payload list; named only in its message info. */
public final class PayloadEntry {
}
