package hype;

/**
 * The separator entry of the drawer tab list; entries after it are the hidden ones.
 */
public class Separator {
}
