package hype;

/** Base of specs that carry no state of their own. */
public abstract class BaseSpec {
}
