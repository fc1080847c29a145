package hype;

/** The context handed along with a dispatched result; a type only for now. */
public interface ActionContext {
}
