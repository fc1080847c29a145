package hype;

/**
 * An entry of the drawer tab list that may be hidden.
 */
public class Placeholder {
    public boolean visible;
}
