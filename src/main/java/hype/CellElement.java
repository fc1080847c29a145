package hype;

/** One element of a cell layout. */
public interface CellElement {
}
