package hype;

/** Options attached to a configuration entry. */
public class TagHolder {
}
