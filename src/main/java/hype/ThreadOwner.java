package hype;

/** The receiver a ThreadNameProvider reference is bound to (the owner of the named threads). */
public interface ThreadOwner {
}
