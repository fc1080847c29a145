package hype;

/** Base of the launcher's small value keys (e.g. IntKey), which define their own equals and hashCode. */
public abstract class KeyBase {
}
